// Stand-in for the ad SDK's listener: callbacks that do nothing unless overridden.
package unnamed;

public class AdEventListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
