/*
 * Checks that both search fields clear their text only when a touch is released over the
 * right-hand compound drawable, the ic_close_small icon. A release away from the icon, a press on
 * it, or a release after the drawables are removed keeps the text. One helper serves both the
 * MyAutoCompleteTextView from MainSearch and a MyEditText built directly.
 */
package app.tool.present.video.hdvdoplayer.views;

import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.tool.present.video.hdvdoplayer.R;
import app.tool.present.video.hdvdoplayer.fragment.MainSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClearIconFieldsTest {

    /**
     * Resets the text to cat before every event, so the returned text reflects that one touch; y
     * of 5 lies inside the field's height.
     */
    private static String touch(TextView field, int action, float x) {
        field.setText("cat");
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 5, 0);
        field.dispatchTouchEvent(event);
        return field.getText().toString();
    }

    private static void assertClearsOnIconOnly(TextView field) {
        // Laying the field out 300 pixels wide puts x 295 on the right drawable and x 20 on the
        // text.
        field.layout(0, 0, 300, 60);
        assertEquals(R.drawable.ic_close_small,
                shadowOf(field.getCompoundDrawables()[2]).getCreatedFromResId());
        assertEquals("", touch(field, MotionEvent.ACTION_UP, 295));
        assertEquals("cat", touch(field, MotionEvent.ACTION_UP, 20));
        assertEquals("cat", touch(field, MotionEvent.ACTION_DOWN, 295));
        field.setCompoundDrawables(null, null, null, null);
        assertEquals("cat", touch(field, MotionEvent.ACTION_UP, 295));
    }

    @Test
    public void searchFieldClearsOnIconRelease() {
        MainSearch search = Robolectric.buildActivity(MainSearch.class).setup().get();
        View field = search.findViewById(R.id.autocomplete);
        assertEquals(MyAutoCompleteTextView.class, field.getClass());
        assertClearsOnIconOnly((TextView) field);
    }

    @Test
    public void editTextClearsOnIconRelease() {
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        MyEditText field = new MyEditText(Robolectric.buildActivity(MainSearch.class).setup().get(), attrs);
        assertNotNull(field.getCompoundDrawables()[2]);
        assertClearsOnIconOnly(field);
    }
}
