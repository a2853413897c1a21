/*
 * Binds the activity's @BindView fields by looking up each view by id under a root view and
 * assigning it to the matching field. unbind sets those fields back to null and can run only once
 * per binding.
 */
package evrenex.tingshu4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evrenex.tingshu4.widget.SFakeBoldTextView;
import evrenex.tingshu4.widget.SFlowLayout;

public class SFirssdfshensdfgsd_ViewBinding implements Unbinder {
  private SFirssdfshensdfgsd target;

  public SFirssdfshensdfgsd_ViewBinding(SFirssdfshensdfgsd target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SFirssdfshensdfgsd_ViewBinding(SFirssdfshensdfgsd target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has another type; the
    // quoted field name appears in that error.
    target.firstContent = Utils.findRequiredViewAsType(source, R.id.first_content, "field 'firstContent'", LinearLayout.class);
    target.searchHeaderImage = Utils.findRequiredViewAsType(source, R.id.search_header_image, "field 'searchHeaderImage'", ImageView.class);
    target.searchHeaderTv = Utils.findRequiredViewAsType(source, R.id.search_header_tv, "field 'searchHeaderTv'", EditText.class);
    target.headerBackImage = Utils.findRequiredViewAsType(source, R.id.header_back_image, "field 'headerBackImage'", ImageView.class);
    target.headerCancelTv = Utils.findRequiredViewAsType(source, R.id.header_cancel_tv, "field 'headerCancelTv'", SFakeBoldTextView.class);
    target.searchDeleteHistory = Utils.findRequiredViewAsType(source, R.id.search_delete_history, "field 'searchDeleteHistory'", ImageView.class);
    target.searchHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'searchHistoryLayout'", LinearLayout.class);
    target.searchHistoryFl = Utils.findRequiredViewAsType(source, R.id.search_history_fl, "field 'searchHistoryFl'", SFlowLayout.class);
  }

  @Override
  public void unbind() {
    SFirssdfshensdfgsd target = this.target;
    // target is cleared before the fields, so a second unbind always throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstContent = null;
    target.searchHeaderImage = null;
    target.searchHeaderTv = null;
    target.headerBackImage = null;
    target.headerCancelTv = null;
    target.searchDeleteHistory = null;
    target.searchHistoryLayout = null;
    target.searchHistoryFl = null;
  }
}
