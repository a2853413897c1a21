/* Stand-in for the Pangle (ByteDance) ad SDK's manager: no ad service here, it offers nothing. */
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
}
