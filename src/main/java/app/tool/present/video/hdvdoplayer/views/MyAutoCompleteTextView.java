/*
 * Autocomplete field with a small close icon at its right edge. Releasing a touch over that icon
 * clears the typed text. The icon is attached once in the constructor, and each touch is then
 * checked against the view's width, right padding and icon width.
 */
package app.tool.present.video.hdvdoplayer.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import app.tool.present.video.hdvdoplayer.R;

public class MyAutoCompleteTextView extends AutoCompleteTextView {
	private Drawable clearIcon = getResources().getDrawable(R.drawable.ic_close_small);

	public MyAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		setupClearIcon();
	}

	void setupClearIcon() {
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
				clearIcon.getIntrinsicHeight());
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], clearIcon,
				getCompoundDrawables()[3]);
		setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (getCompoundDrawables()[2] == null) {
					return false;
				}
				if (event.getAction() != MotionEvent.ACTION_UP) {
					return false;
				}
				// Example: width 400, right padding 16 and icon width 24 clear the text for x
				// above 360. Returning false lets normal text handling still get the touch.
				if (event.getX() > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
					setText("");
				}
				return false;
			}
		});
	}
}
