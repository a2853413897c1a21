package evrenex.tingshu4;

import android.app.Activity;
import android.content.Context;

public class sdfryasemngh extends Activity {
    protected Context mInstance = this;
}
