/*
 * Activity that only inflates R.layout.privacy_activity as its content, with no further logic or
 * state.
 */
package evrenex.tingshu4;

import android.app.Activity;
import android.os.Bundle;

/**
 * 隐私政策
 */
public class ghfgdsshiAsdfghd extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_activity);
    }
}
