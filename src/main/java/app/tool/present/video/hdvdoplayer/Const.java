package app.tool.present.video.hdvdoplayer;

public class Const {
	/**
	 * This is mutable and static; it is checked only when MainActivitymain is created.
	 */
	public static boolean adsEnabled = true;
	/**
	 * Base address of the ad server that AdViewExit posts to; runs and tests point it at a local one.
	 */
	public static String adServiceUrl = "https://adservice.example/prank_adservice/";
}
