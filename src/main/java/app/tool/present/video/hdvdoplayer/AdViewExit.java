/*
 * Shows an exit confirmation screen with a banner ad and a three-column grid of promoted apps, and
 * handles leaving or staying. The app list is shared through Start_Activity.AdData. If that list
 * is already filled, the grid is built at once. Otherwise LoadAdsTask fetches the list from the ad
 * server on a worker thread and builds the grid on the main thread afterwards. Tapping a cell
 * sends a click report through ReportClickTask and opens the app's store page; both blocking
 * network calls run only inside these AsyncTasks.
 */
package app.tool.present.video.hdvdoplayer;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdViewExit extends Activity implements View.OnClickListener
{
	Button yesButton,noButton;
	RecyclerView adRecyclerView;
	private Context context;
	int success=0;
	/**
	 * Replaced by the shared list in initButtons and setupAdGrid and appended to by fetchAds; the
	 * adapter and the item click handler read this same reference.
	 */
	ArrayList<Start_Activity.AdData> ads = new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because a window feature can't be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.adview_layout_exit);
		context = this;
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		initButtons();
	}

	private void initButtons() {
		yesButton = (Button) findViewById(R.id.btnyes);
		noButton = (Button) findViewById(R.id.btnno);
		yesButton.setOnClickListener(this);
		noButton.setOnClickListener(this);
		ads = Start_Activity.AdData.getAdList();
		// Ads already loaded elsewhere in the app are reused, so the server is asked only when the
		// shared list is empty; LoadAdsTask then calls setupAdGrid when done.
		if(ads.size()>0) {
			setupAdGrid();
		}
		else
		new LoadAdsTask().execute();

	}
	@Override
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
	public void onClick(View view) {
		switch (view.getId())
		{
			case R.id.btnyes:
				// The ACTION_CLOSE broadcast reaches any receiver registered for that action.
				// finishAffinity then ends this activity and those below it in the task that share
				// its affinity; it needs API 16, as the annotation records.
				Intent intentExit = new Intent("ACTION_CLOSE");
				sendBroadcast(intentExit);
				finishAffinity();
				break;
			case R.id.btnno:
				Intent intent = new Intent(context, Start_Activity.class);
				// If Start_Activity is already in the task, CLEAR_TOP finishes every activity
				// above it, this screen included, rather than stacking a new copy.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
		}
	}

	private void setupAdGrid() {
		// Read again because, when reached from LoadAdsTask, fetchAds may have stored a newly
		// filled list in the shared slot.
		ads = Start_Activity.AdData.getAdList();
		boolean adsAvailable = ads.size() > 0;

		if(adsAvailable) {
			adRecyclerView = (RecyclerView) findViewById(R.id.ad_exit_recycle_view);
			adRecyclerView.setHasFixedSize(true);
			adRecyclerView.setLayoutFrozen(true);
			// Three columns, for example five ads fill one row of three and a second row of two.
			GridLayoutManager gridLayoutManager = new GridLayoutManager(AdViewExit.this, 3);
			gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
			adRecyclerView.setLayoutManager(gridLayoutManager);
			AdViewAdapter adViewAdapter = new AdViewAdapter(this.context, ads);
			adRecyclerView.setAdapter(adViewAdapter);
			ItemClickSupport.get(adRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
				@Override
				public void onItemClick(RecyclerView recyclerView, int position, View v) {
					openStore(ads.get(position).getAppName(), ads.get(position).getPackageName());
				}
			});
		}
		else{
			onNoAds();
		}
	}

	/**
	 * A blocking POST that records a click. It runs on ReportClickTask's worker thread because the
	 * platform rejects network calls on the main thread.
	 */
	private void reportDownload(String packageName)
	{
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(Const.adServiceUrl + "updatedownloadcount.php");


		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("frompackagename", context.getPackageName()));
			params.add(new BasicNameValuePair("clickedpackagename",packageName));
			params.add(new BasicNameValuePair("adtype","2"));

			httpPost.setEntity(new UrlEncodedFormEntity(params));

			HttpResponse httpResponse = httpClient.execute(httpPost);
			HttpEntity httpEntity = httpResponse.getEntity();
			String res = EntityUtils.toString(httpEntity);


			// The reply is only logged; protocol and I/O failures end the method with no other
			// effect.
			Log.i("Response : ", ""+res);

		} catch (ClientProtocolException e) {

		} catch (IOException e) {

		}
	}

	private void openStore(String appName,String packageName) {
		// The report is not waited for, so the store opens whatever the report's outcome.
		new ReportClickTask().execute(packageName);
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Uri.encode(packageName))));
		} catch (ActivityNotFoundException e) {
			// Used when no activity handles market URIs; it opens the store web page for the same
			// package instead.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Uri.encode(packageName))));
		}
	}

	/**
	 * Binds each AdData to an AdViewHolder cell showing its icon and name; it keeps the list
	 * reference it was given, not a copy.
	 */
	public class AdViewAdapter extends RecyclerView.Adapter{
		ArrayList<Start_Activity.AdData> ads = new ArrayList<>();
		Context context;

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			bindHolder((AdViewHolder) holder, position);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return createHolder(parent, viewType);
		}

		public AdViewAdapter(Context context, ArrayList<Start_Activity.AdData> ads) {
			this.ads = ads;
			this.context = context;
		}


		public AdViewHolder createHolder(ViewGroup parent, int viewType) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_listitem_exit, parent, false);
			return new AdViewHolder(v);
		}

		public void bindHolder(final AdViewHolder holder, int position) {
			Start_Activity.AdData ad = ads.get(position);

			// Picasso fetches the icon from its address asynchronously and sets it into the cell's
			// ImageView once loaded.
			Picasso.with(AdViewExit.this.context).load(ad.getAppIcon()).into(holder.appIcon);
			holder.appName.setText(ad.getAppName());
			holder.appName.setTextSize(12);
		}

		@Override
		public int getItemCount() {
			return ads.size();
		}
	}

	// Back is disabled on the exit screen.
	@Override
	public void onBackPressed() {
	}

	/**
	 * A blocking request for the ad list, called only from LoadAdsTask.doInBackground. It posts
	 * this app's package name and parses the reply as a JSON object.
	 */
	private void fetchAds() {
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(Const.adServiceUrl + "getalladsnew.php");

		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>(3);
			params.add(new BasicNameValuePair("packagename", context.getPackageName()));
			httpPost.setEntity(new UrlEncodedFormEntity(params));
			HttpResponse httpResponse = httpClient.execute(httpPost);
			HttpEntity httpEntity = httpResponse.getEntity();
			String res = EntityUtils.toString(httpEntity);
			Log.i("Response : ", ""+res);
			JSONObject obj = new JSONObject(res);
			success = obj.getInt("success");
			// Only a success value of 1 reads the "data" array; any other value leaves the list
			// unchanged.
			if(success==1)
			{
				JSONArray jsonArray = obj.getJSONArray("data");

				for(int i=0;i<jsonArray.length();i++)
				{
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					String appname = jsonObject.getString("app_name");
					// The value of app_desc is dropped, but getString still throws if the key is
					// missing, which ends the loop.
					jsonObject.getString("app_desc");
					String pkname = jsonObject.getString("package_name");
					String appicon = jsonObject.getString("app_icon");

					Start_Activity.AdData ad = new Start_Activity.AdData();
					ad.setAppName(appname);
					ad.setPackageName(pkname);
					ad.setAppIcon(appicon);
					// Each entry is appended and the list is stored back as the shared list, so a
					// reply with two entries adds two ads. A parse error partway through keeps the
					// entries already added.
					ads.add(ad);
					Start_Activity.AdData.setAdList(ads);
				}
			}
		} catch (ClientProtocolException e) {

		} catch (IOException e) {

		} catch (JSONException e) {

		}
	}

	/**
	 * Runs fetchAds off the main thread, then builds the grid in onPostExecute, which runs on the
	 * main thread where views may be touched.
	 */
	class LoadAdsTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... voids) {
			fetchAds();
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			setupAdGrid();
		}
	}
	private void onNoAds() {
		// Nothing is shown when no ads are available.
	}
	class ReportClickTask extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(String... strings) {

			reportDownload(strings[0]);
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
		}
	}
}
