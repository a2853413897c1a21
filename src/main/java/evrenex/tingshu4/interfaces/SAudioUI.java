/*
 * A contract for a screen that redraws from a music item and releases its resources.
 */
package evrenex.tingshu4.interfaces;

import evrenex.tingshu4.bean.SMusicItem;

public interface SAudioUI {
    void updateUI (SMusicItem musicItem);
    void onRelease ();
}
