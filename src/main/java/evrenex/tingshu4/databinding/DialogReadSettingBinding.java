/*
 * Gives typed access to the views of the read-settings dialog layout. The inflate overloads expand
 * R.layout.dialog_read_setting and pass the resulting root to bind. bind looks up fifteen child
 * views by ID and hands them, with the root, to the private constructor. Callers then read final
 * fields such as sbReadChapterProgress directly instead of calling findViewById again. If any
 * required ID is absent, bind throws a NullPointerException naming the first missing view, so a
 * partly filled binding is never returned.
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
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot. Every public field is final and assigned exactly once, in the constructor.
 */
public final class DialogReadSettingBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNightAndDay;

  @NonNull
  public final ImageView ivVoiceRead;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llChapterList;

  @NonNull
  public final LinearLayout llDownloadCache;

  @NonNull
  public final LinearLayout llNightAndDay;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTitleBack;

  @NonNull
  public final RelativeLayout rlTitleView;

  @NonNull
  public final SeekBar sbReadChapterProgress;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvLastChapter;

  @NonNull
  public final TextView tvNextChapter;

  @NonNull
  public final TextView tvNightAndDay;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Arguments are
   * positional: swapping two of the six LinearLayout parameters would still compile but would wire
   * the wrong views to the fields.
   */
  private DialogReadSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivNightAndDay, @NonNull ImageView ivVoiceRead,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llChapterList,
      @NonNull LinearLayout llDownloadCache, @NonNull LinearLayout llNightAndDay,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llTitleBack,
      @NonNull RelativeLayout rlTitleView, @NonNull SeekBar sbReadChapterProgress,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvLastChapter,
      @NonNull TextView tvNextChapter, @NonNull TextView tvNightAndDay) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivNightAndDay = ivNightAndDay;
    this.ivVoiceRead = ivVoiceRead;
    this.llBottomView = llBottomView;
    this.llChapterList = llChapterList;
    this.llDownloadCache = llDownloadCache;
    this.llNightAndDay = llNightAndDay;
    this.llSetting = llSetting;
    this.llTitleBack = llTitleBack;
    this.rlTitleView = rlTitleView;
    this.sbReadChapterProgress = sbReadChapterProgress;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvLastChapter = tvLastChapter;
    this.tvNextChapter = tvNextChapter;
    this.tvNightAndDay = tvNightAndDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the inflater returns the layout's
    // own root rather than the parent, which bind needs in order to cast it and search its
    // children.
    View root = inflater.inflate(R.layout.dialog_read_setting, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadSettingBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step sets missingId before its lookup and breaks out on null, so leaving the block
    // reaches the throw with the name of the first absent view. For example, if iv_more is found
    // but iv_night_and_day is not, the second break leaves missingId as "ivNightAndDay".
    missingId: {
      missingId = "ivMore";
      // findViewById searches the whole subtree under rootView, including rootView itself, not
      // only its direct children.
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingId = "ivNightAndDay";
      ImageView ivNightAndDay = rootView.findViewById(R.id.iv_night_and_day);
      if (ivNightAndDay == null) {
        break missingId;
      }

      missingId = "ivVoiceRead";
      ImageView ivVoiceRead = rootView.findViewById(R.id.iv_voice_read);
      if (ivVoiceRead == null) {
        break missingId;
      }

      missingId = "llBottomView";
      LinearLayout llBottomView = rootView.findViewById(R.id.ll_bottom_view);
      if (llBottomView == null) {
        break missingId;
      }

      missingId = "llChapterList";
      LinearLayout llChapterList = rootView.findViewById(R.id.ll_chapter_list);
      if (llChapterList == null) {
        break missingId;
      }

      missingId = "llDownloadCache";
      LinearLayout llDownloadCache = rootView.findViewById(R.id.ll_download_cache);
      if (llDownloadCache == null) {
        break missingId;
      }

      missingId = "llNightAndDay";
      LinearLayout llNightAndDay = rootView.findViewById(R.id.ll_night_and_day);
      if (llNightAndDay == null) {
        break missingId;
      }

      missingId = "llSetting";
      LinearLayout llSetting = rootView.findViewById(R.id.ll_setting);
      if (llSetting == null) {
        break missingId;
      }

      missingId = "llTitleBack";
      LinearLayout llTitleBack = rootView.findViewById(R.id.ll_title_back);
      if (llTitleBack == null) {
        break missingId;
      }

      missingId = "rlTitleView";
      RelativeLayout rlTitleView = rootView.findViewById(R.id.rl_title_view);
      if (rlTitleView == null) {
        break missingId;
      }

      missingId = "sbReadChapterProgress";
      SeekBar sbReadChapterProgress = rootView.findViewById(R.id.sb_read_chapter_progress);
      if (sbReadChapterProgress == null) {
        break missingId;
      }

      missingId = "tvDownloadProgress";
      TextView tvDownloadProgress = rootView.findViewById(R.id.tv_download_progress);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      missingId = "tvLastChapter";
      TextView tvLastChapter = rootView.findViewById(R.id.tv_last_chapter);
      if (tvLastChapter == null) {
        break missingId;
      }

      missingId = "tvNextChapter";
      TextView tvNextChapter = rootView.findViewById(R.id.tv_next_chapter);
      if (tvNextChapter == null) {
        break missingId;
      }

      missingId = "tvNightAndDay";
      TextView tvNightAndDay = rootView.findViewById(R.id.tv_night_and_day);
      if (tvNightAndDay == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogReadSettingBinding((RelativeLayout) rootView, ivMore, ivNightAndDay,
          ivVoiceRead, llBottomView, llChapterList, llDownloadCache, llNightAndDay, llSetting,
          llTitleBack, rlTitleView, sbReadChapterProgress, tvDownloadProgress, tvLastChapter,
          tvNextChapter, tvNightAndDay);
    }
    // Reachable only through a break, so missingId always holds the name of the view that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
