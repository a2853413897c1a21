/*
 * Gives typed access to the listview_font_item layout: a LinearLayout root with a Button for
 * choosing the font and two TextViews for its name and a sample. inflate produces the view tree
 * and bind looks up the button first, then the example text, then the name. It stops with
 * NullPointerException at the first one missing, so a constructed binding always has all three
 * fields set.
 */
package evrenex.tingshu4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evrenex.tingshu4.R;

public final class ListviewFontItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFontUse;

  @NonNull
  public final TextView tvFontExample;

  @NonNull
  public final TextView tvFontName;

  private ListviewFontItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnFontUse,
      @NonNull TextView tvFontExample, @NonNull TextView tvFontName) {
    this.rootView = rootView;
    this.btnFontUse = btnFontUse;
    this.tvFontExample = tvFontExample;
    this.tvFontName = tvFontName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to give the root proper layout parameters. addView below does the
    // attaching and throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.listview_font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFontItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "btnFontUse";
      // A view with ID btn_font_use that is not a Button makes this cast throw ClassCastException.
      Button btnFontUse = (Button) rootView.findViewById(R.id.btn_font_use);
      if (btnFontUse == null) {
        break missingId;
      }

      missingId = "tvFontExample";
      TextView tvFontExample = (TextView) rootView.findViewById(R.id.tv_font_example);
      if (tvFontExample == null) {
        break missingId;
      }

      missingId = "tvFontName";
      TextView tvFontName = (TextView) rootView.findViewById(R.id.tv_font_name);
      if (tvFontName == null) {
        break missingId;
      }

      // Example: when all three lookups succeed but the root is not a LinearLayout, this cast
      // throws ClassCastException instead of returning a binding.
      return new ListviewFontItemBinding((LinearLayout) rootView, btnFontUse, tvFontExample,
          tvFontName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
