/*
 * Binds the title_base layout, a LinearLayout root holding a back area (llTitleBack), a
 * LinearLayout with ID title, and a TextView for the title text. inflate creates the tree and bind
 * resolves the three children in that order, throwing NullPointerException naming the first field
 * whose view is absent. The resulting fields let a screen set its title and react to the back area
 * without repeated lookups.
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

public final class TitleBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleBack;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvTitleText;

  private TitleBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitleBack,
      @NonNull LinearLayout title, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.llTitleBack = llTitleBack;
    this.title = title;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The addView below performs attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "llTitleBack";
      LinearLayout llTitleBack = (LinearLayout) rootView.findViewById(R.id.ll_title_back);
      if (llTitleBack == null) {
        break missingId;
      }

      missingId = "title";
      // findViewById also checks the view it is called on, so if the root itself carries ID title,
      // this field is the same object as the root.
      LinearLayout title = (LinearLayout) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvTitleText";
      TextView tvTitleText = (TextView) rootView.findViewById(R.id.tv_title_text);
      if (tvTitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // three lookups succeed.
      return new TitleBaseBinding((LinearLayout) rootView, llTitleBack, title, tvTitleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
