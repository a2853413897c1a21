/*
 * Mutable holder for one ad entry's type, position, time window and app details, with plain
 * getters and setters that store and return values unchanged.
 */
package evrenex.tingshu4;

public class SAdInfo {
    /**
     * Fields are package-private, so code in this package can read or write them without the
     * accessors.
     */
    String adType;//广告类型
    String adPos;//广告位置
    /**
     * Start and end times are kept as raw strings; nothing here parses, validates or compares
     * them.
     */
    String startTime;
    String endTime;
    /**
     * The app fields are likewise stored exactly as given, with no URL or format checks.
     */
    String appURL;
    String appIntro;
    String appName;
    String appIcon;

    public String getAdType() {
        return adType;
    }

    public String getAdPos() {
        return adPos;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAppURL() {
        return appURL;
    }

    public String getAppIntro() {
        return appIntro;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdPos(String adPos) {
        this.adPos = adPos;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setAppURL(String appURL) {
        this.appURL = appURL;
    }

    public void setAppIntro(String appIntro) {
        this.appIntro = appIntro;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }
}
