/*
 * Shows two check boxes bound to the forcePortrait and keepScreenOn fields inherited from
 * BaseActivity, and writes each change straight back to the matching field.
 */
package app.tool.present.video.hdvdoplayer.app;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.tool.present.video.hdvdoplayer.BaseActivity;
import app.tool.present.video.hdvdoplayer.R;

/**
 * Shows and sets BaseActivity's options; they apply to the screens opened after the change.
 */
public class SettingsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        showOption(R.id.cb_force_portrait, forcePortrait);
        showOption(R.id.cb_keep_screen_on, keepScreenOn);
    }

    /**
     * The box is checked before the listener is attached, so setting the starting value does not
     * run onCheckedChanged.
     */
    private void showOption(int id, boolean value) {
        CheckBox option = (CheckBox) findViewById(id);
        option.setChecked(value);
        option.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton option, boolean checked) {
        // Any box other than cb_force_portrait is taken as the keep-screen-on box, so a third box
        // given this listener would change keepScreenOn.
        if (option.getId() == R.id.cb_force_portrait) {
            forcePortrait = checked;
        } else {
            keepScreenOn = checked;
        }
    }
}
