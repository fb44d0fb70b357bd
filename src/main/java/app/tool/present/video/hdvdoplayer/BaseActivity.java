/*
 * Applies window settings from shared static flags each time a subclass instance is created, then
 * hides the framework action bar if one exists.
 */
package app.tool.present.video.hdvdoplayer;

import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;

/**
 * Base activity whose static options can force portrait orientation and keep the screen on.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * forcePortrait and keepScreenOn are read only in onCreate, so changing them affects only
     * activities created afterwards.
     */
    public static volatile boolean isFullScreen;
    public static volatile boolean forcePortrait;
    public static volatile boolean keepScreenOn;
    public static volatile boolean isLoggingEnabled;
    public static volatile int themeIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (forcePortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The window resizes to stay above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

}
