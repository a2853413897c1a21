/*
 * Wraps the listview_book_type_item layout, a LinearLayout root holding one TextView that is
 * exposed as tvTypeName. Each inflate overload inflates the layout and passes the result to bind.
 * bind resolves that TextView once, so later code reads the field directly.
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

public final class ListviewBookTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeName;

  private ListviewBookTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewBookTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewBookTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. If attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.listview_book_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewBookTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "tvTypeName";
      TextView tvTypeName = (TextView) rootView.findViewById(R.id.tv_type_name);
      if (tvTypeName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even if
      // tv_type_name exists.
      return new ListviewBookTypeItemBinding((LinearLayout) rootView, tvTypeName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
