package app.tool.present.video.hdvdoplayer.app;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.tool.present.video.hdvdoplayer.BaseActivity;
import app.tool.present.video.hdvdoplayer.R;

/**
 * Shows and sets BaseActivity's options; they apply to the screens opened after the change.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        CheckBox forcePortrait = (CheckBox) findViewById(R.id.cb_force_portrait);
        forcePortrait.setChecked(BaseActivity.forcePortrait);
        forcePortrait.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                BaseActivity.forcePortrait = checked;
            }
        });
        CheckBox keepScreenOn = (CheckBox) findViewById(R.id.cb_keep_screen_on);
        keepScreenOn.setChecked(BaseActivity.keepScreenOn);
        keepScreenOn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                BaseActivity.keepScreenOn = checked;
            }
        });
    }
}
