package app.tool.present.video.hdvdoplayer;

public class Const {
	/**
	 * This is mutable and static; it is checked only when MainActivitymain is created.
	 */
	public static boolean adsEnabled = true;
}
