package app.tool.present.video.hdvdoplayer;

public final class BuildConfig {
}
