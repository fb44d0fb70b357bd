// Stand-in for the ad SDK's native ad loader: it is only created and given a listener.
package unnamed;

import android.content.Context;

public class AdLoader {
    public AdLoader(Context context) {
    }

    public void setListener(Listener listener) {
    }

    public interface Listener {
        void onAdLoaded();

        void onAdFailed();
    }
}
