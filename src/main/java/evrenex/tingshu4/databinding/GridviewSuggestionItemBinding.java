/*
 * Gives typed access to R.layout.gridview_suggestion_item, a RelativeLayout root holding one
 * TextView found by the ID tv_suggestion_book. The inflate overloads expand the layout and call
 * bind, which throws a NullPointerException naming "tvSuggestionBook" if that view is absent.
 */
package evrenex.tingshu4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evrenex.tingshu4.R;

public final class GridviewSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSuggestionBook;

  private GridviewSuggestionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSuggestionBook) {
    this.rootView = rootView;
    this.tvSuggestionBook = tvSuggestionBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned. If attachToParent is true,
    // parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.gridview_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewSuggestionItemBinding bind(@NonNull View rootView) {
    // Holds the name reported if the single lookup fails.
    String missingId;
    // With only one lookup, a break here always means tv_suggestion_book was not found under
    // rootView.
    missingId: {
      missingId = "tvSuggestionBook";
      TextView tvSuggestionBook = rootView.findViewById(R.id.tv_suggestion_book);
      if (tvSuggestionBook == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new GridviewSuggestionItemBinding((RelativeLayout) rootView, tvSuggestionBook);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
