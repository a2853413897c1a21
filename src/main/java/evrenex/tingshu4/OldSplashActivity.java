package evrenex.tingshu4;

import android.app.Activity;

/**
 * 旧版启动页（已不使用）
 */
public class OldSplashActivity extends Activity {
}
