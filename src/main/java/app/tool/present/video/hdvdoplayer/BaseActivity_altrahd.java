/*
 * Performs the same window setup as BaseActivity, driven by its own static flags, and adds a
 * helper that swaps the fragment shown in R.id.container.
 */
package app.tool.present.video.hdvdoplayer;

import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.WindowManager;

public class BaseActivity_altrahd extends FragmentActivity {

	/**
	 * These statics are separate from BaseActivity's, so setting one class's flags has no effect
	 * on the other class's activities.
	 */
	public static volatile boolean isFullScreen;
	public static volatile boolean forcePortrait;
	public static volatile boolean keepScreenOn;
	public static volatile boolean isLoggingEnabled;
	public static volatile int themeIndex;
	public static volatile int layoutIndex;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (forcePortrait) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		if (keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.hide();
		}
	}

	/**
	 * A null fragment is ignored. commit schedules the swap rather than running it at once, and
	 * calling it after the activity has saved its state throws.
	 */
	protected void replaceFragment(Fragment fragment) {
		if(fragment != null) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.replace(R.id.container, fragment);
			ft.commit();
		}
	}

}
