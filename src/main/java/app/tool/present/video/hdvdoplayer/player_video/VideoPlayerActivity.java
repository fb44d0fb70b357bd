/*
 * Plays videos from a list passed in the starting Intent in a landscape, full-screen VideoView,
 * with sliding top and bottom control bars, a seek bar and touch gestures for seeking, volume and
 * brightness. onCreate reads the list and start index, binds every view, then calls playVideo,
 * which sizes the container, decides whether to resume from a position kept in the
 * "LastVideoContinue" preferences, and installs the prepare, completion, info and error listeners.
 * A main-looper Handler runs the timed UI work: a once-per-second progress refresh, auto-hiding
 * the controls, applying a pending gesture seek and hiding the volume/brightness tip. The shared
 * flags seekingByUser and scrolling pause the progress loop and auto-hide while the user drags the
 * seek bar or scrolls. Positions are saved per file name when the user leaves a video by back,
 * next or previous, and in onPause once exiting is set.
 */
package app.tool.present.video.hdvdoplayer.player_video;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import app.tool.present.video.hdvdoplayer.Const;
import app.tool.present.video.hdvdoplayer.R;

import java.io.File;
import java.util.ArrayList;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.AdLoader;
import unnamed.ScreenUtils;
import unnamed.VideoItem;

/**
 * Implements the click, seek-bar and ad-loader callbacks itself, so every view registered with
 * setOnClickListener(this) is routed through the one onClick switch by view id.
 */
public class VideoPlayerActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,AdLoader.Listener {

    /**
     * URI of the video now playing; getFileName(currentUri) is the preferences key under which its
     * position is saved. Being static, the value is held on the class rather than on one activity
     * instance.
     */
    static Uri currentUri;
    /**
     * Path and title of the current item, first taken from the VideoItem at startIndex and
     * replaced by playItem and playIndex.
     */
    String currentPath;
    String title;
    private VideoView       videoView;
    private TextView        totalTimeText,currentTimeText,tipText,voiceLightText,titleText,forwardText,forwardMinText;
    private LinearLayout   topBar, bottomBar,playContainer;
    private RelativeLayout loadingLayout, voiceLightLayout,forwardLayout,topLayout,videoContainer;
    private SeekBar         seekBar;
    private AudioManager    audioManager;
    ImageView  unlockButton;
    private ImageView backButton, fullscreenButton, playPauseButton,volumeIcon,menuButton,prevButton,nextButton,cropButton;
    /**
     * onError keeps reloading the URI until errorCount exceeds this; since the count is raised
     * after the check, errors one to six each retry and the seventh shows the dialog.
     */
    private final int MAX_ERRORS = 5;
    /**
     * currentIndex is the position in videoList of the playing video; the next and previous
     * buttons keep it between 0 and size - 1. resumePosition holds the milliseconds read back from
     * preferences.
     */
    int currentIndex,resumePosition;
    /**
     * Set from the view when rendering starts; onProgressChanged maps seek-bar progress to time
     * with it, so until then it is 0 and a drag seeks to 0.
     */
    private long duration;
    private final String logTag = "bst_MainActivity_max";
    private int     maxVolume;        // 最大音量
    /**
     * -1 means no volume captured yet; adjustVolume reads the stream volume once per gesture and
     * finishGesture resets it, so each new gesture starts from the current volume.
     */
    private int     savedVolume = -1; // 保存的初始音量
    /**
     * Same -1 rule as savedVolume, for the window brightness captured at the start of a vertical
     * gesture on the left half.
     */
    private float savedBrightness = -1;
    /**
     * Counts crop-button presses: 1 stretches, 2 fits, and the third press crops and resets to 0,
     * so the modes cycle in threes.
     */
    int cropMode = 0;
    private int errorCount = 0;
    /**
     * Aspect modes for setAspectRatio; aspectMode stays RATIO_16_9 in this class and is reapplied
     * after every configuration change.
     */
    private static int RATIO_ORIGINAL = 0;
    private static int RATIO_4_3      = 1;
    private static int RATIO_16_9     = 2;
    private int aspectMode      = RATIO_16_9;
    /**
     * Milliseconds the controls stay visible before a UI_HIDE_CONTROL message hides them.
     */
    private int hideDelayMs     = 3000;
    /**
     * Bound to the main looper, so every message below runs on the UI thread and may touch views
     * directly.
     */
    private Handler uiHandler   = new Handler(Looper.getMainLooper()) {

        @Override
        @SuppressLint("WrongConstant")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Refreshes the bar and re-posts itself every 1000 ms; while a drag or gesture is
                // running it stops without re-posting, and onStopTrackingTouch or finishGesture
                // starts it again.
                case UI_UPDATE_PROGRESS:
                    updateProgress();
                    if (seekingByUser || scrolling) {
                        return;
                    }
                    sendMessageDelayed(obtainMessage(UI_UPDATE_PROGRESS), 1000);
                    updatePlayIcon();
                    break;
                // Skipped during a drag or gesture; those paths post a fresh hide once the touch
                // ends.
                case UI_HIDE_CONTROL:
                    if (seekingByUser || scrolling) {
                        return;
                    }
                    hideControls();
                    break;
                // A horizontal gesture only records seekTarget and pauses; the real seek and
                // restart happen here, and seekTarget returns to -1 so finishGesture sees no seek
                // pending.
                case UI_HIDE_OVERLAY:
                    forwardText.setText("");
                    forwardMinText.setText("");
                    forwardLayout.setVisibility(View.GONE);
                    videoView.seekTo((int) seekTarget);
                    videoView.start();
                    seekTarget = -1;
                    break;
                // Posted 500 ms after each touch ends to clear the volume/brightness panel and the
                // loading layout.
                case UI_HIDE_TIP:
                    voiceLightLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Distinct codes let removeMessages cancel one kind of pending work without touching the
     * others.
     */
    private static final int     UI_UPDATE_PROGRESS      = 0x001;        // 更新进度
    private static final int     UI_HIDE_CONTROL         = 0x002;
    private static final int     UI_HIDE_OVERLAY         = 0x003;        // 隐藏快进/快退的指示信息
    private static final int     UI_HIDE_TIP             = 0x004;
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; while set, updateProgress returns
     * early and auto-hide is skipped.
     */
    private boolean     seekingByUser;      // 是否用户正在拖动进度条

    /**
     * Set by onScroll and cleared by onDown, taps, double taps and finishGesture.
     */
    private boolean     scrolling   = false;  // 用户是否正在通过手势改变进度或音量
    /**
     * Starts true so the hideControls call in playVideo actually slides the bars away at launch.
     */
    private boolean     controlsVisible = true;
    /**
     * -1 means no gesture seek is pending; any value of 0 or more is a position in milliseconds.
     */
    private long seekTarget          = -1;           // 滑动过程中要seek的目标位置
    private int screenHeight        = 0;
    private int screenWidth         = 0;
    /**
     * When startFromZero is true and a saved position exists, playVideo skips the resume dialog
     * and plays from 0. locked is set by the menu button and makes onScroll ignore gestures.
     */
    boolean startFromZero=false,locked=false;
    GestureDetector gestureDetector;
    /**
     * Assigned by isPaused, savePosition and clearPosition; the completion listener and the resume
     * dialog read it, relying on playVideo having called isPaused first.
     */
    SharedPreferences resumePrefs;
    private ArrayList<VideoItem> videoList;
    ArrayList<Object> pendingItems = new ArrayList<>();
    private int startIndex;
    /**
     * The activity is its listener; both callbacks at the end of the class leave playback
     * unchanged.
     */
    AdLoader adLoader;
    /**
     * Set by onBackPressed just before finishing; onPause then saves the position and stops
     * playback.
     */
    private boolean exiting = false;

    /**
     * Loads an ad request that registers a test device id.
     */
    private void loadTestAd() {
        // Runs only from onCreate when Const.adsEnabled is true, after AdCloseListener is
        // attached, so the ad is shown as soon as it loads.
        interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build());
    }

    /**
     * Shows the interstitial the moment it loads; closing it takes no action.
     */
    class AdCloseListener extends AdListener {
        @Override
        public void onAdLoaded() {
            interstitialAd.show();
        }
        @Override
        public void onAdClosed() {
        }
    }
    /**
     * Created on every onCreate, but given a listener and a request only when ads are enabled.
     */
    private InterstitialAd interstitialAd;

    /**
     * Window flags and orientation are set before setContentView; views are bound next, and
     * playVideo comes last because it sizes and hides views that must already be found.
     */
    @Override
    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Landscape is requested at creation; onBackPressed, the back button and toggleOrientation
        // compare against this requested value to decide whether to rotate or leave.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);   //横屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        RelativeLayout.LayoutParams adParams =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        setContentView(R.layout.activity_video_player);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_inter_id));
        if (Const.adsEnabled){
            interstitialAd.setAdListener(new AdCloseListener());
            loadTestAd();
        }
        RelativeLayout adViewContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
        // getParcelableArrayListExtra returns null when the extra is absent, and get(currentIndex)
        // throws when the index is out of range, so callers must pass both extras with a valid
        // position.
        videoList = getIntent().getParcelableArrayListExtra("EXTRA_VIDEOS");
        startIndex = getIntent().getIntExtra("EXTRA_POSITION", 0);
        if (videoList.size() >1 ){
            currentIndex = startIndex;
            Log.v("mPosition selected", videoList.get(currentIndex).getPath());
            Log.v("mPosition selected", videoList.get(currentIndex).getAlbumName());
            Log.v("mPosition selected", ""+currentIndex);
        }
        else {
            currentIndex=startIndex;
            Log.v("mPosition selected", videoList.get(currentIndex).getPath());
            Log.v("mPosition selected", videoList.get(currentIndex).getAlbumName());
            Log.v("mPosition selected", ""+currentIndex);
        }
        // Logs path, album name and index of each item at verbose level.
        for (int i = 0; i < videoList.size(); i++) {
            Log.v("mPosition - path", videoList.get(i).getPath());
            Log.v("mPosition - Album name", videoList.get(i).getAlbumName());
            Log.v("mPosition -", ""+i);
        }
        adLoader = new AdLoader(this);
        adLoader.setListener(this);
        playContainer = (LinearLayout)findViewById(R.id.play_view);
        // Uses startIndex, which equals currentIndex at this point.
        title =  videoList.get(startIndex).getTitle();
        currentPath = videoList.get(startIndex).getPath();
        titleText = (TextView)findViewById(R.id.tv_title);
        // A plain file path parses into a URI without a scheme; getFileName later turns its string
        // back into a File to take the last segment.
        currentUri=Uri.parse(currentPath);
        titleText.setText(title);
        videoView = (VideoView) findViewById(R.id.videoview);
        cropButton = (ImageView)findViewById(R.id.crop);
        cropButton.setOnClickListener(this);
        menuButton = (ImageView)findViewById(R.id.iv_menu);
        menuButton.setOnClickListener(this);
        prevButton= (ImageView)findViewById(R.id.iv_prev);
        prevButton.setOnClickListener(this);
        nextButton= (ImageView)findViewById(R.id.iv_next);
        nextButton.setOnClickListener(this);
        unlockButton= (ImageView)findViewById(R.id.img_unlock);
        unlockButton.setOnClickListener(this);
        topLayout = (RelativeLayout) findViewById(R.id.rl_tt);
        topBar    = (LinearLayout) findViewById(R.id.lin_tt);
        topLayout.setOnClickListener(this);
        topBar.setOnClickListener(this);
        videoContainer = (RelativeLayout) findViewById(R.id.rl_allview);
        loadingLayout  = (RelativeLayout) findViewById(R.id.load_view);
        voiceLightLayout  = (RelativeLayout) findViewById(R.id.voice_light);
        backButton=(ImageView)findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        fullscreenButton =(ImageView)findViewById(R.id.iv_fullscreen);
        fullscreenButton.setOnClickListener(this);
        playPauseButton =(ImageView)findViewById(R.id.iv_start_pause);
        playPauseButton.setOnClickListener(this);
        volumeIcon = (ImageView)findViewById(R.id.img_voice_light);
        bottomBar = (LinearLayout)findViewById(R.id.ly_floor);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sizes the video view to the full display in pixels, the same sizing that fitToScreen
        // applies later.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoView
                .getLayoutParams();
        layoutParams.width = dm.widthPixels;
        layoutParams.height = dm.heightPixels;
        layoutParams.leftMargin = 0;
        videoView.setLayoutParams(layoutParams);
        tipText        = (TextView) findViewById(R.id.tv_tip);
        voiceLightText = (TextView) findViewById(R.id.tv_voice_light);
        totalTimeText   = (TextView) findViewById(R.id.tv_time);
        currentTimeText   = (TextView) findViewById(R.id.tv_curtime);
        forwardText   = (TextView) findViewById(R.id.tv_forward);
        forwardLayout  = (RelativeLayout) findViewById(R.id.rel_forward);
        forwardMinText = (TextView) findViewById(R.id.tv_forward_min);
        seekBar     = (SeekBar) findViewById(R.id.sb_time);
        // Progress is in thousandths of the duration: progress 250 on a 120000 ms video means
        // 30000 ms.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(this);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // adjustVolume scales the gesture distance by this maximum for the music stream.
        maxVolume    = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);  // 获取流的最大音量
        gestureDetector = new GestureDetector(this,new GestureListener());
        // Being clickable lets the container consume ACTION_DOWN, so the later move and up events
        // of the same touch keep reaching TouchListener.
        videoContainer.setClickable(true);
        videoContainer.setOnTouchListener(new TouchListener());
        playVideo(currentUri);
    }
    /**
     * Returns the last path segment, so "/sdcard/Movies/a.mp4" gives "a.mp4"; the preferences key
     * therefore depends only on the name, not the folder.
     */
    String getFileName(Uri uri) {
        File file = new File(uri.toString());
        return file.getName();
    }
    /**
     * Seeks first, then starts; used by the Resume button and the startFromZero path.
     */
    private void seekAndPlay(int resumePosition, VideoView video) {
        video.seekTo(resumePosition);
        video.start();
    }
    /**
     * The dialog cannot be cancelled, so the video URI is set only after a choice. Start Over
     * clears the saved position and PAUSED flag, so onPrepared starts from 0; Resume reads the
     * stored milliseconds and seeks there, and onPrepared seeks to the same value again once the
     * player is ready.
     */
    public void showResumeDialog(final String key, final VideoView video) {
        AlertDialog.Builder builder = new AlertDialog.Builder(VideoPlayerActivity.this);
        builder.setMessage("Do you wish to resume from where you stopped?")
                .setCancelable(false)
                .setIcon(R.drawable.icon128)
                .setTitle(key)
                .setPositiveButton("Start Over",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                clearPosition(key, video);
                                video.setVideoURI(currentUri);
                            }
                        }).setNegativeButton("Resume",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        resumePosition = resumePrefs.getInt(key, 0);
                        video.setVideoURI(currentUri);
                        seekAndPlay(resumePosition, video);
                    } });
        AlertDialog dialog = builder.create();
        dialog.show();
        // Fixed size of 600 by 400 pixels, applied after show.
        dialog.getWindow().setLayout(600, 400);
    }
    /**
     * Reloads resumePrefs and returns one PAUSED flag shared by every file, while positions are
     * stored per file name; callers read resumePrefs right after this call.
     */
    private boolean isPaused(String key, VideoView video){
        resumePrefs = getSharedPreferences("LastVideoContinue", MODE_PRIVATE);
        return (resumePrefs.getBoolean("PAUSED", false) );
    }
    /**
     * Stores the current position in milliseconds under the file name and sets PAUSED; commit
     * writes synchronously, so the value is stored before finish or the next video loads.
     */
    public void savePosition(final String key,final VideoView video){
        resumePrefs = getSharedPreferences("LastVideoContinue", MODE_PRIVATE);
        SharedPreferences.Editor editor = resumePrefs.edit();
        editor.putInt(key, video.getCurrentPosition());
        editor.putBoolean("PAUSED", true);
        editor.commit();
    }
    /**
     * Sets the file's position to 0 and clears PAUSED, so the next playVideo loads without asking.
     */
    public void clearPosition(final String key, final VideoView video){
        resumePrefs = getSharedPreferences("LastVideoContinue", MODE_PRIVATE);
        SharedPreferences.Editor editor = resumePrefs.edit();
        editor.putInt(key, 0);
        editor.putBoolean("PAUSED", false);
        editor.commit();
    }
    /**
     * With PAUSED set and a saved position of, say, 45000 ms, the resume dialog is shown unless
     * startFromZero is set; with a saved position of 0, or PAUSED unset, the URI loads straight
     * away. Either way onPrepared decides the start point once the player is ready.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void playVideo(final Uri uri) {
        screenWidth=ScreenUtils.getScreenWidth(VideoPlayerActivity.this);
        screenHeight=ScreenUtils.getScreenHeight(VideoPlayerActivity.this);
        FrameLayout.LayoutParams video_show = (FrameLayout.LayoutParams)videoContainer.getLayoutParams();
        video_show.height = screenHeight;
        video_show.width = screenWidth;
        videoContainer.setLayoutParams(video_show);
        // Every new video begins with the bars hidden and the system UI in fullscreen.
        hideControls();
        if (isPaused(getFileName(uri), videoView)) {
            resumePosition = resumePrefs.getInt(getFileName(uri), 0);
            if (resumePosition <= 0) {
                videoView.setVideoURI(uri);
            }
            else {
                if (startFromZero) {
                    videoView.setVideoURI(uri);
                    seekAndPlay(0, videoView);
                }
                else {
                    showResumeDialog(getFileName(uri), videoView);
                }
            }
        }
        else {
            videoView.setVideoURI(uri);
        }
        // Runs each time a URI finishes preparing, including the reloads after completion and
        // errors; with PAUSED set it seeks to this file's saved position, 0 if none, before
        // starting.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (isPaused(getFileName(uri), videoView)) {
                    resumePosition = resumePrefs.getInt(getFileName(uri), 0);
                    videoView.seekTo(resumePosition);
                    videoView.start();
                }
                else {
                    videoView.start();
                }
            }
        });
        videoView.setOnInfoListener(new PlayerInfoListener());
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.d(logTag, "onCompletion");
                // Shows the loading layout while the finished video is reloaded.
                loadingLayout.setVisibility(View.VISIBLE);
                updatePlayIcon();
                videoView.stopPlayback();
                mp.release();
                // Reloading the same URI makes onPrepared run again, so a finished video starts
                // over instead of stopping; its saved position is reset so onPrepared seeks to 0.
                resumePrefs.edit().putInt(getFileName(uri), 0).commit();
                videoView.setVideoURI(uri);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Trace with errorCount 6: 6 > 5, so the dialog appears and no reload is tried;
                // with errorCount 2 the player is released and the same URI loaded again.
                if (errorCount > MAX_ERRORS) {
                    new AlertDialog.Builder(VideoPlayerActivity.this)
                            .setMessage("error.....")
                            .setPositiveButton(R.string.ok, new ErrorDismissListener())
                            .setCancelable(false).show();
                } else {
                    videoView.stopPlayback();
                    mp.release();
                    videoView.setVideoURI(uri);
                }
                errorCount++;
                return false;
            }
            // The dialog's only button ends the activity.
            class ErrorDismissListener implements DialogInterface.OnClickListener {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }
        });
    }

    /**
     * Guarded by controlsVisible so repeated calls do not restart the animations; unlike
     * GestureListener.hideControls it leaves playContainer in place.
     */
    private void hideControls() {
        if (controlsVisible){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            hideToolbar(topLayout);
            hideToolbar(topBar);
            hideFloor(bottomBar);
            controlsVisible=false;
        }
    }
    /**
     * Restarts the progress loop and replaces any pending hide with one after timeout
     * milliseconds; a timeout of 0 keeps the controls up until something hides them.
     */
    private void showControls(int timeout) {
        if (!controlsVisible) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_VISIBLE);
            showToolbar(topLayout);
            showToolbar(topBar);
            showFloor(bottomBar);
            showFloor(playContainer);
            controlsVisible = true;
            uiHandler.sendEmptyMessage(UI_UPDATE_PROGRESS);
            uiHandler.removeMessages(UI_HIDE_CONTROL);
            if (timeout != 0) {
                uiHandler.sendMessageDelayed(
                        uiHandler.obtainMessage(UI_HIDE_CONTROL), timeout);
            }
        }
    }
    /**
     * Slides the view from 75 dp below its place, plus the status-bar height on KitKat and later,
     * back to 0 over 400 ms by setting translationY on every frame.
     */
    public void showFloor(final View view) {
        ValueAnimator animator = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            animator = ValueAnimator.ofFloat(ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dpToPx(this, 75), 0.0F);
        } else {
            animator = ValueAnimator.ofFloat(ScreenUtils.dpToPx(this, 75), 0.0F);
        }
        animator.setTarget(view);
        animator.setDuration(400).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(
                    ValueAnimator animation) {
                view.setTranslationY((float) animation.getAnimatedValue());
            }
        });
    }
    /**
     * Reverse of showFloor: moves translationY from 0 to the same downward offset over 400 ms.
     */
    private void hideFloor(final View view) {
        ValueAnimator animator = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            animator = ValueAnimator.ofFloat(0.0F, ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dpToPx(this, 75));
        } else {
            animator = ValueAnimator.ofFloat(0.0F, ScreenUtils.dpToPx(this, 75));
        }
        animator.setTarget(view);
        animator.setDuration(400).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(
                    ValueAnimator animation) {
                view.setTranslationY((float) animation.getAnimatedValue());
            }
        });
    }
    /**
     * Slides the view down from 55 dp above its place, plus the status-bar height on KitKat and
     * later, to 0 over 500 ms.
     */
    public void showToolbar(final View view) {
        ValueAnimator animator = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            animator = ValueAnimator.ofFloat(-(ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dpToPx(this, 55)), 0.0F);
        } else {
            animator = ValueAnimator.ofFloat(-ScreenUtils.dpToPx(this, 55), 0.0F);
        }
        animator.setTarget(view);
        animator.setDuration(500).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(
                    ValueAnimator animation) {
                view.setTranslationY((float) animation.getAnimatedValue());
            }
        });
    }
    /**
     * Reverse of showToolbar: moves the view up by the same offset over 500 ms.
     */
    private void hideToolbar(final View view) {
        ValueAnimator animator = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            animator = ValueAnimator.ofFloat(0.0F, -(ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dpToPx(this, 55)));
        } else {
            animator = ValueAnimator.ofFloat(0.0F, -ScreenUtils.dpToPx(this, 55));
        }
        animator.setTarget(view);
        animator.setDuration(500).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(
                    ValueAnimator animation) {
                view.setTranslationY((float) animation.getAnimatedValue());
            }
        });
    }
    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // In landscape the first press only rotates to portrait and saves the position; in
            // portrait it saves and finishes, so reopening the same file offers to resume.
            case R.id.iv_back:
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    savePosition(getFileName(currentUri), videoView);
                }
                else {
                    savePosition(getFileName(currentUri), videoView);
                    finish();
                }
                break;
            case R.id.iv_fullscreen:
                // Rotates by flipping the requested orientation; onConfigurationChanged resizes
                // the container when the change is delivered to the activity.
                toggleOrientation();
                break;
            case R.id.iv_start_pause:
                // The icon is refreshed after each change so it matches the new playing state.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    updatePlayIcon();
                } else {
                    videoView.start();
                    updatePlayIcon();
                }
                break;
            case R.id.crop:
                // Trace: from 0 the press gives 1 and stretches, the next gives 2 and fits, the
                // next gives 3, crops and resets to 0.
                ++cropMode;
                if (cropMode==1){
                    cropButton.setImageResource(R.drawable.fm_strech);
                    stretchToScreen();
                    Toast.makeText(this, "STRETCH",Toast.LENGTH_SHORT).show();
                }
                else if (cropMode==2){
                    cropButton.setImageResource(R.drawable.fm_fitscreen);
                    fitToScreen();
                    Toast.makeText(this, "FIT TO SCREEN",Toast.LENGTH_SHORT).show();
                }
                else {
                    cropButton.setImageResource(R.drawable.fm_crop);
                    cropToScreen(videoView);
                    Toast.makeText(this, "CROP",Toast.LENGTH_SHORT).show();
                    cropMode =0;
                }
                break;
            case R.id.iv_menu:
                // Lock mode hides the bars and the tip icon and text and shows only the unlock
                // button; onScroll ignores gestures while locked.
                bottomBar.setVisibility(View.GONE);
                playContainer.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
                topBar.setVisibility(View.GONE);
                unlockButton.setVisibility(View.VISIBLE);
                volumeIcon.setVisibility(View.GONE);
                voiceLightText.setVisibility(View.GONE);
                locked = true;
                break;
            case R.id.img_unlock:
                // Undoes lock mode by restoring every view hidden above and clearing locked.
                bottomBar.setVisibility(View.VISIBLE);
                playContainer.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.VISIBLE);
                topBar.setVisibility(View.VISIBLE);
                unlockButton.setVisibility(View.GONE);
                volumeIcon.setVisibility(View.VISIBLE);
                voiceLightText.setVisibility(View.VISIBLE);
                locked = false;
                break;
            case R.id.iv_next:
                // Moves only while a next video exists, so the index never leaves the list.
                if (currentIndex < videoList.size()-1){
                    // Saves the outgoing video's position first, so returning to it later offers
                    // resume.
                    savePosition(getFileName(currentUri), videoView);
                    currentIndex = currentIndex+1;
                    playItem(currentIndex);
                }
                break;
            case R.id.iv_prev:
                // Moves only while a previous video exists.
                if (currentIndex >0){
                    savePosition(getFileName(currentUri), videoView);
                    currentIndex = currentIndex-1;
                    // playIndex checks only the lower bound; the test above keeps the upper bound
                    // in range.
                    playIndex(currentIndex);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Sizes the video view to the full display metrics in pixels, the same as onCreate.
     */
    private void fitToScreen(){
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoView
                .getLayoutParams();
        layoutParams.width = dm.widthPixels;
        layoutParams.height = dm.heightPixels;
        layoutParams.leftMargin = 0;
        videoView.setLayoutParams(layoutParams);
    }
    /**
     * Compares video and screen proportions from the current layout params and the display size;
     * either way the view ends up wrap_content wide and match_parent tall.
     */
    private void stretchToScreen(){
        // Get the dimensions of the video
        ViewGroup.LayoutParams params = videoView.getLayoutParams();
        // Get the dimensions of the screen
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Get the width of the screen
        int screenWidth = size.x;
        // Get the height of the screen
        int screenHeight = size.y;
        // Get the width/height of the video
        int videoWidth = params.width;
        int videoHeight = params.height;
        // Integer division: a 1920 by 1080 size gives 1, not 1.78.
        int videoProportion = videoWidth / videoHeight;
        int screenProportion = screenWidth / screenHeight;
        if (videoProportion > screenProportion) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        videoView.setLayoutParams(params);
    }
    /**
     * While not exiting and the view is enabled, nothing happens here; otherwise the position is
     * saved under the current file name before playback is stopped.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!exiting && videoView.isEnabled()){
            if (videoView.isPlaying()){
            }
        }
        else {
            savePosition(getFileName(currentUri), videoView);
            videoView.stopPlayback();
            videoView.resume();
            videoView.pause();
        }
    }

    /**
     * Calls resume on the view every time the activity comes to the foreground, including the
     * first start after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        // Ends the progress loop and any pending hide, so nothing touches the views after this.
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * In landscape the first press only rotates to portrait; the next press sets exiting so
     * onPause saves the position, then finishes.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        else{
            exiting = true;
            super.onBackPressed();
        }
    }
    /**
     * In both orientations the container is resized to the new screen size and the fullscreen icon
     * updated; portrait also sets FLAG_FULLSCREEN again, and the stored aspectMode is reapplied
     * last.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            FrameLayout.LayoutParams video_show = (FrameLayout.LayoutParams)videoContainer.getLayoutParams();
            video_show.height = ScreenUtils.getScreenHeight(VideoPlayerActivity.this);
            video_show.width = ScreenUtils.getScreenWidth(VideoPlayerActivity.this);
            videoContainer.setLayoutParams(video_show);
            fullscreenButton.setImageResource(R.drawable.fm_icon_live_normal);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            FrameLayout.LayoutParams video_show = (FrameLayout.LayoutParams)videoContainer.getLayoutParams();
            video_show.height = ScreenUtils.getScreenHeight(VideoPlayerActivity.this);
            video_show.width = ScreenUtils.getScreenWidth(VideoPlayerActivity.this);
            videoContainer.setLayoutParams(video_show);
            fullscreenButton.setImageResource(R.drawable.fm_icon_live_fullscreen_normal);
        }
        setAspectRatio(aspectMode);
    }
    /**
     * Shows the stop icon while playing and the play icon otherwise.
     */
    private void updatePlayIcon() {
        if (videoView.isPlaying()) {
            playPauseButton.setImageResource(R.drawable.fm_ic_stop_white_24dp);
        } else {
            playPauseButton.setImageResource(R.drawable.fm_ic_play_arrow_white_24dp);
        }
    }
    /**
     * Checks the requested orientation, not the one currently shown.
     */
    @SuppressLint("WrongConstant")
    private void toggleOrientation() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
    /**
     * Takes the view as a parameter but computes exactly as stretchToScreen, ending wrap_content
     * wide and match_parent tall.
     */
    private void cropToScreen(VideoView videoView){
        // Get the dimensions of the video
        ViewGroup.LayoutParams params = videoView.getLayoutParams();
        // Get the dimensions of the screen
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Get the width of the screen
        int screenWidth = size.x;
        // Get the height of the screen
        int screenHeight = size.y;
        // Get the width/height of the video
        int videoWidth = params.width;
        int videoHeight = params.height;
        int videoProportion = videoWidth / videoHeight;
        int screenProportion = screenWidth / screenHeight;
        if (videoProportion > screenProportion) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        videoView.setLayoutParams(params);
    }
    /**
     * Checks only the upper bound; any exception while loading is printed, so a bad item does not
     * end the activity.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void playItem(int position) {
        if (videoList.size() > 0) {
            if (position < videoList.size()) {
                try {
                    currentPath = videoList.get(position).getPath();
                    titleText.setText(videoList.get(position).getTitle());
                    currentUri = Uri.parse(currentPath);
                    playVideo(currentUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Checks only the lower bound and has no try block; the previous button keeps the index in
     * range.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void playIndex(int position) {
        if (videoList.size() > 0) {
            if (position >= 0) {
                currentPath = videoList.get(position).getPath();
                titleText.setText(videoList.get(position).getTitle());
                currentUri = Uri.parse(currentPath);
                playVideo(currentUri);
            }
        }
    }
    /**
     * Only user drags seek; each change seeks at once. With duration 600000 ms, progress 500 gives
     * 600000 × 500 / 1000 = 300000 ms.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            Log.d("sqqqq", "onProgressChanged");
            int curTime = (int) (duration * progress * 1.0 / 1000);
            videoView.seekTo(curTime);
            currentTimeText.setText(ScreenUtils.formatTime(curTime));
        }
    }
    /**
     * Stops the progress loop and auto-hide and mutes the music stream while the thumb is held.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seekingByUser = true;
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }
    /**
     * Unmutes, then schedules a hide after hideDelayMs and restarts the progress loop after one
     * second, since the loop stopped re-posting during the drag.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        seekingByUser = false;
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(UI_HIDE_CONTROL), hideDelayMs);
        uiHandler.sendEmptyMessageDelayed(UI_UPDATE_PROGRESS, 1000);
    }
    /**
     * On rendering start, reads the duration and fills the total-time label; on buffering start,
     * shows the loading tip. For every info code it then hides the loading layout, shows the
     * controls with auto-hide and refreshes the icon.
     */
    class PlayerInfoListener implements MediaPlayer.OnInfoListener {
        @SuppressLint("WrongConstant")
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            Log.d(logTag, "setOnInfoListener");
            switch (what) {
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    duration = videoView.getDuration();
                    totalTimeText.setText(ScreenUtils.formatTime(duration));
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    tipText.setText("loading");
                    loadingLayout.setVisibility(View.VISIBLE);
                    updatePlayIcon();
                    break;
                default:
                    break;
            }
            loadingLayout.setVisibility(View.GONE);
            showControls(hideDelayMs);
            updatePlayIcon();
            return false;
        }
    }

    /**
     * Decides on the first scroll of each touch whether the gesture seeks or changes volume or
     * brightness, and keeps that choice until the touch ends.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Set by onDown so the next onScroll makes the choice afresh.
         */
        private boolean scrollStarted;
        private boolean seekGesture;
        private boolean rightHalf;

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            scrolling = false;  // 防止双击时误触发隐藏控制面板的操作
            return true;
        }
        @Override
        public boolean onDown(MotionEvent e) {
            scrolling = false;
            this.scrollStarted = true;
            return super.onDown(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            scrolling = false; // 消除一些误判
            if (controlsVisible) {
                this.hideControls();
            } else {
                this.showControls(hideDelayMs);
            }
            return true;
        }

        /**
         * Same as the activity's showControls, but also slides playContainer in, using 55 dp for
         * the bottom offset.
         */
        public void showControls(int timeout) {

            if (!controlsVisible) {

                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_VISIBLE);
                showTopBar(topLayout);
                showTopBar(topBar);
                showBar(bottomBar);
                showBar(playContainer);
                controlsVisible = true;
                uiHandler.sendEmptyMessage(UI_UPDATE_PROGRESS);
                uiHandler.removeMessages(UI_HIDE_CONTROL);
                if (timeout != 0) {
                    uiHandler.sendMessageDelayed(
                            uiHandler.obtainMessage(UI_HIDE_CONTROL), timeout);
                }
            }
        }
        public void showBar(final View view) {
            ValueAnimator animator = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                animator = ValueAnimator.ofFloat(ScreenUtils.getStatusBarHeight(VideoPlayerActivity.this) + ScreenUtils.dpToPx(VideoPlayerActivity.this, 55), 0.0F);
            } else {
                animator = ValueAnimator.ofFloat(ScreenUtils.dpToPx(VideoPlayerActivity.this, 55), 0.0F);
            }
            animator.setTarget(view);
            animator.setDuration(400).start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(
                        ValueAnimator animation) {
                    view.setTranslationY((float) animation.getAnimatedValue());
                }
            });
        }
        public void showTopBar(final View view) {
            ValueAnimator animator = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                animator = ValueAnimator.ofFloat(
                        -(ScreenUtils.getStatusBarHeight(VideoPlayerActivity.this) + ScreenUtils.dpToPx(VideoPlayerActivity.this, 55)),
                        0.0F);
            } else {
                animator = ValueAnimator.ofFloat(-ScreenUtils.dpToPx(VideoPlayerActivity.this, 55), 0.0F);
            }
            animator.setTarget(view);
            animator.setDuration(500).start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    view.setTranslationY((float) animation.getAnimatedValue());
                }
            });
        }
        /**
         * Also slides playContainer out, which the activity's hideControls leaves in place.
         */
        public void hideControls() {
            if (controlsVisible) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_FULLSCREEN);
                hideToolbar(topLayout);
                hideToolbar(topBar);
                hideFloor(bottomBar);
                hideFloor(playContainer);
                controlsVisible = false;
            }
        }
        @SuppressLint("WrongConstant")
        private void adjustVolume(float distance) {
            if (savedVolume == -1) {
                savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (savedVolume < 0) {
                    savedVolume = 0;
                }
            }
            hideControls();  // 防止之前正好开着控制面板
            int nVol = (int) (maxVolume * distance) + savedVolume;
            if (nVol > maxVolume) {
                nVol = maxVolume;
            } else if (nVol < 0) {
                nVol = 0;
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, nVol, 0);
            double percent   = nVol * 1.0 / maxVolume;
            int v            = (int) (percent * 100.0);
            String volumeInfo = v + "%";
            if (v == 0) {
                volumeInfo = "off";
            }
            int iconId;
            if (v == 0) {
                iconId = R.drawable.fm_ic_volume_off_white_36dp;
            } else {
                iconId = R.drawable.fm_ic_volume_up_white_36dp;
            }
            volumeIcon.setImageResource(iconId);
            voiceLightText.setText(volumeInfo);
            voiceLightLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
        @SuppressLint("WrongConstant")
        private void adjustBrightness(float distance) {
            if (savedBrightness < 0) {
                savedBrightness = getWindow().getAttributes().screenBrightness;
                if (savedBrightness <= 0.00f) {
                    savedBrightness = 0.5f;
                } else if (savedBrightness < 0.01f) {
                    savedBrightness = 0.01f;
                }
            }
            voiceLightLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            WindowManager.LayoutParams lpa = getWindow().getAttributes();
            lpa.screenBrightness = savedBrightness + distance;
            if (lpa.screenBrightness > 1.0f) {
                lpa.screenBrightness = 1.0f;
            } else if (lpa.screenBrightness < 0.01f) {
                lpa.screenBrightness = 0.01f;
            }
            int v = (int) (lpa.screenBrightness * 100);
            String progress = v + "%";
            voiceLightText.setText(progress);
            int iconId = R.drawable.fm_ic_brightness_6_white_36dp;
            volumeIcon.setImageResource(iconId);
            getWindow().setAttributes(lpa);
        }
        @SuppressLint("WrongConstant")
        private void adjustSeek(float distance) {
            long cur = videoView.getCurrentPosition();
            long duration = videoView.getDuration();
            long step = (long) ((duration) * distance);
            seekTarget = cur + step;
            if (seekTarget > duration) seekTarget = duration;
            else if (seekTarget <= 0) {
                seekTarget = 0;
                step = -cur;
            }
            int showStep = (int) step / 1000;
            // Steps under one second round to 0 and return before pausing or showing the overlay.
            if (showStep ==0) return;
            if (seekBar != null) {
                if (duration > 0) {
                    // Moves the thumb to the target in thousandths while updateProgress is paused
                    // by scrolling.
                    seekBar.setProgress((int) (seekTarget * 1000 / duration));
                }
                seekBar.setSecondaryProgress(videoView.getBufferPercentage() * 10);
            }
            videoView.pause();
            forwardLayout.setVisibility(View.VISIBLE);
            forwardText.setText("["+ (showStep > 0 ? "+": "") + showStep + "s]");
            forwardMinText.setText(ScreenUtils.formatTime(seekTarget));
            currentTimeText.setText(ScreenUtils.formatTime(seekTarget));
            totalTimeText.setText(ScreenUtils.formatTime(duration));
        }
        //有滑动的时候调用
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Offsets are measured from the touch's start point e1, so each call gets the total
            // movement: deltaY is positive when the finger moved up, and x is positive when it
            // moved left.
            if (!locked) {
                scrolling = true;
                float startX = e1.getX(); // 手势起点的坐标，用于计算移动距离
                float deltaY = e1.getY() - e2.getY();

                float x = startX - e2.getX();
                if (this.scrollStarted) {
                    // horizontal gestures seek, vertical ones change volume (right half) or brightness (left half)
                    this.scrollStarted = false;
                    // Equal horizontal and vertical movement counts as a seek; rightHalf compares
                    // the start point with half the display width.
                    this.seekGesture = Math.abs(distanceX) >= Math.abs(distanceY);
                    this.rightHalf = startX <= getResources()
                            .getDisplayMetrics().widthPixels * 0.5f ? false :true;
                }
                if (this.seekGesture) {
                    // Negating x makes a rightward drag positive, so it seeks forward.
                    this.adjustSeek(-x / videoView.getWidth());
                } else {
                    float distancePercent = deltaY / videoView.getHeight();
                    if (this.rightHalf) {
                        this.adjustVolume(distancePercent);
                    } else {
                        this.adjustBrightness(distancePercent);
                    }
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    /**
     * Feeds each event to gestureDetector first; when the detector consumes one, such as the up
     * event of a single tap, finishGesture is not reached. A scroll's up event is not consumed, so
     * the gesture is finished here.
     */
    class TouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (gestureDetector.onTouchEvent(event)) {
                return true;
            }
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                    finishGesture();
                    break;
                default:
                    break;
            }
            return false;
        }
    }
    /**
     * Clears any queued overlay message and posts one at once, so a pending seek is applied a
     * single time, then schedules auto-hide and the progress restart; the tip is re-posted for 500
     * ms so only the latest touch counts.
     */
    private void finishGesture() {
        scrolling = false;
        savedVolume = -1;  // 回复手势改变音量可能的影响
        savedBrightness = -1;  // 手势改变亮度
        if (seekTarget >= 0) {  // 有拖动进度时候
            uiHandler.removeMessages(UI_HIDE_OVERLAY);
            uiHandler.sendEmptyMessage(UI_HIDE_OVERLAY);
            uiHandler.sendMessageDelayed(uiHandler.obtainMessage(UI_HIDE_CONTROL), hideDelayMs);
            uiHandler.sendEmptyMessageDelayed(UI_UPDATE_PROGRESS, 1000);
        }
        uiHandler.removeMessages(UI_HIDE_TIP);
        uiHandler.sendEmptyMessageDelayed(UI_HIDE_TIP, 500);
    }
    /**
     * Returns 0 without touching views during a drag or gesture. Trace: position 30000 of 120000
     * gives progress 250; buffer percentage is multiplied by 10 to fit the 0..1000 scale.
     */
    private long updateProgress() {
        if (seekingByUser || scrolling)   return 0;
        long position = videoView.getCurrentPosition();
        long duration = videoView.getDuration();
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setProgress((int) (position * 1000 / duration));
            }
            seekBar.setSecondaryProgress(videoView.getBufferPercentage() * 10);
        }
        currentTimeText.setText(ScreenUtils.formatTime(position));
        return position;
    }
    @SuppressLint("WrongConstant")
    public void setAspectRatio(int aspectRatio) {
        screenWidth=ScreenUtils.getScreenWidth(VideoPlayerActivity.this);
        screenHeight=ScreenUtils.getScreenHeight(VideoPlayerActivity.this);
        int width  = 0;
        int height = 0;
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (aspectRatio == RATIO_ORIGINAL) {
                width  = videoView.getWidth();
                height = videoView.getHeight();
            } else if (aspectRatio == RATIO_4_3) {
                height  = screenHeight;
                width = height / 3 * 4;
            } else if (aspectRatio == RATIO_16_9) {
                height  = screenHeight;
                width = height / 9 * 16;
            }
        } else {
            if (aspectRatio == RATIO_ORIGINAL) {
                width  = videoView.getWidth();
                height = videoView.getHeight();
            } else if (aspectRatio == RATIO_4_3) {
                width = screenWidth;
                height  = width * 3 / 4;
            } else if (aspectRatio == RATIO_16_9) {
                width = screenWidth;
                height  = width * 9 / 16;
            }
        }
        if (width > 0 && height > 0) {
            RelativeLayout.LayoutParams aspectLayoutParams = (RelativeLayout.LayoutParams) videoView
                    .getLayoutParams();
            aspectLayoutParams.width = width;
            aspectLayoutParams.height = height;
            videoView.setLayoutParams(aspectLayoutParams);
        }
    }
    /**
     * AdLoader callbacks; loading or failing leaves the player unchanged.
     */
    @Override
    public void onAdLoaded() {
    }
    @Override
    public void onAdFailed() {
    }
}
