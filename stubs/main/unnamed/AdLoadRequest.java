// Stand-in for the ad SDK's request: carries nothing, as the stand-in ads load nothing.
package unnamed;

public class AdLoadRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}
