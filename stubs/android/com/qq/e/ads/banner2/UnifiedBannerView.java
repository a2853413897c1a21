/* Stand-in for the Tencent GDT ad SDK's banner view: no ad service here, no banner is ever created or shown. */
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
}
