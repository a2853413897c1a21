/*
 * Hides the soft keyboard for the window the given view is attached to, using the activity's
 * InputMethodManager with the HIDE_NOT_ALWAYS flag.
 */
package evrenex.tingshu4.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class  SKeyBoardUtil {
    public static void hideKeyboard(View v,Activity activity) {
        IBinder token = v.getWindowToken();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
