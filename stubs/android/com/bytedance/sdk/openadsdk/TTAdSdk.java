/* Stand-in for the Pangle (ByteDance) ad SDK entry point: no ad service here; init never succeeds, no ad is shown. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        callback.fail(-1, "no ad service");
    }

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }
}
