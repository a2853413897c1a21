/*
 * Binds the activity_fonts layout to typed fields. inflate builds the tree and hands it to bind,
 * which looks up the list, the progress bar and the title child in that order and throws
 * NullPointerException naming the first one it cannot find. The title view is wrapped in a nested
 * TitleBaseBinding, and getRoot returns the RelativeLayout root.
 */
package evrenex.tingshu4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evrenex.tingshu4.R;

public final class ActivityFontsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvFonts;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TitleBaseBinding title;

  private ActivityFontsBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvFonts,
      @NonNull ProgressBar pbLoading, @NonNull TitleBaseBinding title) {
    this.rootView = rootView;
    this.lvFonts = lvFonts;
    this.pbLoading = pbLoading;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the root is attached on the next lines,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.lv_fonts;
      missingId = "lvFonts";
      ListView lvFonts = rootView.findViewById(id);
      if (lvFonts == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      missingId = "pbLoading";
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title's inner views live in the nested binding, so only its top view is checked for
      // null here.
      TitleBaseBinding binding_title = TitleBaseBinding.bind(title);

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityFontsBinding((RelativeLayout) rootView, lvFonts, pbLoading,
          binding_title);
    }
    // If pb_loading is missing, the break leaves missingId as "pbLoading" and the title is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
