/*
 * Gives typed access to the views of the detailed read-settings dialog layout. The inflate
 * overloads expand R.layout.dialog_read_setting_detail and delegate to bind. bind resolves sixteen
 * views by ID, in field order, and passes them to the private constructor. These are five style
 * ImageViews, a bottom LinearLayout, two SeekBars for auto-scroll and brightness, seven TextViews
 * and one ImageView named tvMoreTextBg. A missing ID stops binding at once with a
 * NullPointerException that names the first field not found.
 */
package evrenex.tingshu4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evrenex.tingshu4.R;

/**
 * All public fields are final and non-null once construction succeeds, so callers can use them
 * without null checks.
 */
public final class DialogReadSettingDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlueDeepStyle;

  @NonNull
  public final ImageView ivBreenStyle;

  @NonNull
  public final ImageView ivCommonStyle;

  @NonNull
  public final ImageView ivLeatherStyle;

  @NonNull
  public final ImageView ivProtectEyeStyle;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final SeekBar sbAutoScrollProgress;

  @NonNull
  public final SeekBar sbBrightnessProgress;

  @NonNull
  public final TextView tvAutoScroll;

  @NonNull
  public final TextView tvIncreaseTextSize;

  /**
   * Declared as an ImageView despite its prefix. Code that treats it as a TextView will not
   * compile, and the layout must define tv_more_text_bg as an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvMoreTextBg;

  @NonNull
  public final TextView tvReduceTextSize;

  @NonNull
  public final TextView tvSimplifiedAndTraditional;

  @NonNull
  public final TextView tvSystemBrightness;

  @NonNull
  public final TextView tvTextFont;

  @NonNull
  public final TextView tvTextSize;

  /**
   * Private, so instances come only from bind. The six ImageView, two SeekBar and seven TextView
   * parameters are positional, so reordering same-typed arguments would silently cross-wire the
   * fields.
   */
  private DialogReadSettingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBlueDeepStyle, @NonNull ImageView ivBreenStyle,
      @NonNull ImageView ivCommonStyle, @NonNull ImageView ivLeatherStyle,
      @NonNull ImageView ivProtectEyeStyle, @NonNull LinearLayout llBottomView,
      @NonNull SeekBar sbAutoScrollProgress, @NonNull SeekBar sbBrightnessProgress,
      @NonNull TextView tvAutoScroll, @NonNull TextView tvIncreaseTextSize,
      @NonNull ImageView tvMoreTextBg, @NonNull TextView tvReduceTextSize,
      @NonNull TextView tvSimplifiedAndTraditional, @NonNull TextView tvSystemBrightness,
      @NonNull TextView tvTextFont, @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.ivBlueDeepStyle = ivBlueDeepStyle;
    this.ivBreenStyle = ivBreenStyle;
    this.ivCommonStyle = ivCommonStyle;
    this.ivLeatherStyle = ivLeatherStyle;
    this.ivProtectEyeStyle = ivProtectEyeStyle;
    this.llBottomView = llBottomView;
    this.sbAutoScrollProgress = sbAutoScrollProgress;
    this.sbBrightnessProgress = sbBrightnessProgress;
    this.tvAutoScroll = tvAutoScroll;
    this.tvIncreaseTextSize = tvIncreaseTextSize;
    this.tvMoreTextBg = tvMoreTextBg;
    this.tvReduceTextSize = tvReduceTextSize;
    this.tvSimplifiedAndTraditional = tvSimplifiedAndTraditional;
    this.tvSystemBrightness = tvSystemBrightness;
    this.tvTextFont = tvTextFont;
    this.tvTextSize = tvTextSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is not attached anywhere until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; attaching is
    // done below only on request.
    View root = inflater.inflate(R.layout.dialog_read_setting_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadSettingDetailBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Checks run in field order and stop at the first null. For example, if every view up to
    // tv_auto_scroll exists but tv_increase_text_size does not, the exception names
    // "tvIncreaseTextSize" and later IDs are never looked up.
    missingId: {
      missingId = "ivBlueDeepStyle";
      ImageView ivBlueDeepStyle = rootView.findViewById(R.id.iv_blue_deep_style);
      if (ivBlueDeepStyle == null) {
        break missingId;
      }

      missingId = "ivBreenStyle";
      ImageView ivBreenStyle = rootView.findViewById(R.id.iv_breen_style);
      if (ivBreenStyle == null) {
        break missingId;
      }

      missingId = "ivCommonStyle";
      ImageView ivCommonStyle = rootView.findViewById(R.id.iv_common_style);
      if (ivCommonStyle == null) {
        break missingId;
      }

      missingId = "ivLeatherStyle";
      ImageView ivLeatherStyle = rootView.findViewById(R.id.iv_leather_style);
      if (ivLeatherStyle == null) {
        break missingId;
      }

      missingId = "ivProtectEyeStyle";
      ImageView ivProtectEyeStyle = rootView.findViewById(R.id.iv_protect_eye_style);
      if (ivProtectEyeStyle == null) {
        break missingId;
      }

      missingId = "llBottomView";
      // Uses the same ID name as the llBottomView lookup in the read-settings binding. Each bind
      // searches only the subtree of the root it is given, so the two bindings do not interfere.
      LinearLayout llBottomView = rootView.findViewById(R.id.ll_bottom_view);
      if (llBottomView == null) {
        break missingId;
      }

      missingId = "sbAutoScrollProgress";
      SeekBar sbAutoScrollProgress = rootView.findViewById(R.id.sb_auto_scroll_progress);
      if (sbAutoScrollProgress == null) {
        break missingId;
      }

      missingId = "sbBrightnessProgress";
      SeekBar sbBrightnessProgress = rootView.findViewById(R.id.sb_brightness_progress);
      if (sbBrightnessProgress == null) {
        break missingId;
      }

      missingId = "tvAutoScroll";
      TextView tvAutoScroll = rootView.findViewById(R.id.tv_auto_scroll);
      if (tvAutoScroll == null) {
        break missingId;
      }

      missingId = "tvIncreaseTextSize";
      TextView tvIncreaseTextSize = rootView.findViewById(R.id.tv_increase_text_size);
      if (tvIncreaseTextSize == null) {
        break missingId;
      }

      missingId = "tvMoreTextBg";
      // The lookup result is typed as ImageView, so a view of a different type under this ID would
      // fail at this assignment rather than return null.
      ImageView tvMoreTextBg = rootView.findViewById(R.id.tv_more_text_bg);
      if (tvMoreTextBg == null) {
        break missingId;
      }

      missingId = "tvReduceTextSize";
      TextView tvReduceTextSize = rootView.findViewById(R.id.tv_reduce_text_size);
      if (tvReduceTextSize == null) {
        break missingId;
      }

      missingId = "tvSimplifiedAndTraditional";
      // Split across two lines only for length; it follows the same lookup-then-check pattern as
      // the others.
      TextView tvSimplifiedAndTraditional =
          rootView.findViewById(R.id.tv_simplified_and_traditional);
      if (tvSimplifiedAndTraditional == null) {
        break missingId;
      }

      missingId = "tvSystemBrightness";
      TextView tvSystemBrightness = rootView.findViewById(R.id.tv_system_brightness);
      if (tvSystemBrightness == null) {
        break missingId;
      }

      missingId = "tvTextFont";
      TextView tvTextFont = rootView.findViewById(R.id.tv_text_font);
      if (tvTextFont == null) {
        break missingId;
      }

      missingId = "tvTextSize";
      TextView tvTextSize = rootView.findViewById(R.id.tv_text_size);
      if (tvTextSize == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires the layout root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown.
      return new DialogReadSettingDetailBinding((RelativeLayout) rootView, ivBlueDeepStyle,
          ivBreenStyle, ivCommonStyle, ivLeatherStyle, ivProtectEyeStyle, llBottomView,
          sbAutoScrollProgress, sbBrightnessProgress, tvAutoScroll, tvIncreaseTextSize,
          tvMoreTextBg, tvReduceTextSize, tvSimplifiedAndTraditional, tvSystemBrightness,
          tvTextFont, tvTextSize);
    }
    // Reachable only through a break, so missingId always names the view that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
