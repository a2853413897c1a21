/*
 * Wraps the listview_search_history_item layout, a LinearLayout root with one TextView exposed as
 * tvHistoryContent. inflate creates the view tree and bind resolves the TextView a single time.
 * Callers can then set each history entry's text through the field.
 */
package evrenex.tingshu4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evrenex.tingshu4.R;

public final class ListviewSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHistoryContent;

  private ListviewSearchHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHistoryContent) {
    this.rootView = rootView;
    this.tvHistoryContent = tvHistoryContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built. addView below attaches the root
    // and fails with NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.listview_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewSearchHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "tvHistoryContent";
      TextView tvHistoryContent = (TextView) rootView.findViewById(R.id.tv_history_content);
      if (tvHistoryContent == null) {
        break missingId;
      }

      // If the view given to bind is not a LinearLayout, this cast throws ClassCastException even
      // though tv_history_content was found.
      return new ListviewSearchHistoryItemBinding((LinearLayout) rootView, tvHistoryContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
