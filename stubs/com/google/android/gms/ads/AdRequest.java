// Stand-in for the Google Mobile Ads SDK's ad request: this device is no registered test device.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    private Bundle networkExtras;

    public boolean isTestDevice(Context context) {
        return false;
    }

    /**
     * Class ignored: one bundle is kept, where the SDK keeps one per adapter.
     */
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras;
    }

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            request.networkExtras = networkExtras;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
