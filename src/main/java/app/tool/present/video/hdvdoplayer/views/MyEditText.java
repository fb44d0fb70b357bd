/*
 * Text field with a small close icon at its right edge. Lifting a finger over the icon empties the
 * text. The constructor sets the icon's bounds and installs it in the right compound slot. A touch
 * listener then compares the touch x against the area the icon covers.
 */
package app.tool.present.video.hdvdoplayer.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.tool.present.video.hdvdoplayer.R;

public class MyEditText extends EditText {
    private Drawable clearIcon = getResources().getDrawable(R.drawable.ic_close_small);

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupClearIcon();
    }

    void setupClearIcon() {
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], clearIcon,
                getCompoundDrawables()[3]);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right drawable slot; if it was cleared later, taps are ignored.
                if (getCompoundDrawables()[2] == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Example: width 300, right padding 10 and icon width 20 mean only x above 270
                // clears. The listener returns false, so cursor placement and focus still work.
                if (event.getX() > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
                    setText("");
                }
                return false;
            }
        });
    }
}
