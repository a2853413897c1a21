/*
 * Gives typed access to the bookcase fragment layout, whose root is a SmartRefreshLayout. The
 * inflate overloads expand R.layout.fragment_bookcase and call bind, which looks up a
 * DragSortGridView, a LinearLayout and a second SmartRefreshLayout reference by ID. Binding stops
 * with a NullPointerException naming the first missing field, so a constructed binding always has
 * all three views set.
 */
package evrenex.tingshu4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evrenex.tingshu4.R;
import evrenex.tingshu4.custom.DragSortGridView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBookcaseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final DragSortGridView gvBook;

  @NonNull
  public final LinearLayout llNoDataTips;

  /**
   * Resolved through findViewById, which also matches rootView itself. If the root carries
   * srl_content, this field and getRoot() refer to the same object.
   */
  @NonNull
  public final SmartRefreshLayout srlContent;

  private FragmentBookcaseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull DragSortGridView gvBook, @NonNull LinearLayout llNoDataTips,
      @NonNull SmartRefreshLayout srlContent) {
    this.rootView = rootView;
    this.gvBook = gvBook;
    this.llNoDataTips = llNoDataTips;
    this.srlContent = srlContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the SmartRefreshLayout root that bind expects to
    // cast.
    View root = inflater.inflate(R.layout.fragment_bookcase, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookcaseBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Checks gv_book, then ll_no_data_tips, then srl_content, stopping at the first null. For
    // example, a layout with a grid but no tips view throws with "llNoDataTips".
    missingId: {
      missingId = "gvBook";
      DragSortGridView gvBook = rootView.findViewById(R.id.gv_book);
      if (gvBook == null) {
        break missingId;
      }

      missingId = "llNoDataTips";
      LinearLayout llNoDataTips = rootView.findViewById(R.id.ll_no_data_tips);
      if (llNoDataTips == null) {
        break missingId;
      }

      missingId = "srlContent";
      SmartRefreshLayout srlContent = rootView.findViewById(R.id.srl_content);
      if (srlContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SmartRefreshLayout, otherwise a
      // ClassCastException is thrown.
      return new FragmentBookcaseBinding((SmartRefreshLayout) rootView, gvBook, llNoDataTips,
          srlContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
