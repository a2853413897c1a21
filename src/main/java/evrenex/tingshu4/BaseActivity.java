/*
 * Activity base that exposes itself to subclasses through the protected field mInstance.
 */
package evrenex.tingshu4;

import android.app.Activity;
import android.content.Context;

public class BaseActivity extends Activity {
    protected Context mInstance = this;
}
