// Stand-in for the ad SDK's interstitial: a load succeeds at once, and a shown ad closes at once.
package unnamed;

import android.content.Context;

public class FullScreenAd {
    private AdEventListener listener = new AdEventListener();
    private boolean loaded;

    public FullScreenAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdLoadRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
