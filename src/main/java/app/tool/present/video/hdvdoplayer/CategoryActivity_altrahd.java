/*
 * Shows one category screen: it reads a Track from the launching intent, shows its title in the
 * header and hosts a MediaByCategory fragment for the track's category. Tapping the header image
 * closes the screen.
 */
package app.tool.present.video.hdvdoplayer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.tool.present.video.hdvdoplayer.fragment.MediaByCategory;

import unnamed.Track;

public class CategoryActivity_altrahd extends BaseActivity_altrahd implements View.OnClickListener {

	private TextView titleView;
	private ImageView titleImageView;
	private Intent intent;
	private Track track;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_window);
		intent = getIntent();
		// The EXTRA_TRACK extra must be present; without it track is null and the setText call
		// below fails with a null pointer.
		track = intent.getParcelableExtra("EXTRA_TRACK");
		titleView = (TextView)findViewById(R.id.title);
		titleImageView = (ImageView)findViewById(R.id.titleImage);
		titleImageView.setOnClickListener(this);
		titleView.setText(track.getTitle());
		replaceFragment(MediaByCategory.newInstance(track.getCategory()));
	}

	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.titleImage) {
			finish();
		}
	}
	/**
	 * Overrides the base helper to place the fragment in R.id.main of this layout instead of
	 * R.id.container.
	 */
	@Override
	protected void replaceFragment(Fragment fragment) {
		if (fragment != null) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.replace(R.id.main, fragment);
			ft.commit();
		}
	}
}
