/*
 * Activity that only inflates R.layout.agreement_activity as its content, with no further logic or
 * state.
 */
package evrenex.tingshu4;

import android.app.Activity;
import android.os.Bundle;

/**
 * 用户协议
 */
public class jhmghyiAfgjhgj extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement_activity);
    }
}
