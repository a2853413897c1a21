/* Stand-in for the Pangle (ByteDance) ad SDK's configuration: no ad service here; the builder only keeps the chain. */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {
        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder appName(String name) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder allowShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            return this;
        }

        /**
         * The builder drops every setting passed to it, whereas the real SDK's TTAdConfig carries
         * the values set on its builder.
         */
        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
