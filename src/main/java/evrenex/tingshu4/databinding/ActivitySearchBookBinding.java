/*
 * Binds the activity_search_book layout to typed fields for eleven child views, among them two
 * ListViews, a TagGroup and an EditText, plus a nested TitleBaseBinding for the title. inflate
 * builds the tree and passes it to bind. bind looks up each child in a fixed order, breaks out at
 * the first one absent and throws NullPointerException naming that field. Once every lookup
 * passes, bind casts the root to RelativeLayout and hands all the views to the private
 * constructor; getRoot returns that root.
 */
package evrenex.tingshu4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evrenex.tingshu4.R;

import me.gujun.android.taggroup.TagGroup;

public final class ActivitySearchBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final LinearLayout llClearHistory;

  @NonNull
  public final LinearLayout llHistoryView;

  @NonNull
  public final LinearLayout llRefreshSuggestBooks;

  @NonNull
  public final LinearLayout llSuggestBooksView;

  @NonNull
  public final ListView lvHistoryList;

  @NonNull
  public final ListView lvSearchBooksList;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TagGroup tgSuggestBook;

  @NonNull
  public final TitleBaseBinding title;

  @NonNull
  public final TextView tvSearchConform;

  /**
   * The arguments are filled by position from bind. Four LinearLayouts and two ListViews share
   * types, so swapping two arguments of the same type would still compile but bind the wrong view
   * to a field.
   */
  private ActivitySearchBookBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchKey, @NonNull LinearLayout llClearHistory,
      @NonNull LinearLayout llHistoryView, @NonNull LinearLayout llRefreshSuggestBooks,
      @NonNull LinearLayout llSuggestBooksView, @NonNull ListView lvHistoryList,
      @NonNull ListView lvSearchBooksList, @NonNull ProgressBar pbLoading,
      @NonNull TagGroup tgSuggestBook, @NonNull TitleBaseBinding title,
      @NonNull TextView tvSearchConform) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.llClearHistory = llClearHistory;
    this.llHistoryView = llHistoryView;
    this.llRefreshSuggestBooks = llRefreshSuggestBooks;
    this.llSuggestBooksView = llSuggestBooksView;
    this.lvHistoryList = lvHistoryList;
    this.lvSearchBooksList = lvSearchBooksList;
    this.pbLoading = pbLoading;
    this.tgSuggestBook = tgSuggestBook;
    this.title = title;
    this.tvSearchConform = tvSearchConform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the root is attached on the next lines,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBookBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_search_key;
      missingId = "etSearchKey";
      // This is the first lookup, so if the EditText is missing, none of the other views are
      // checked.
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.ll_clear_history;
      missingId = "llClearHistory";
      LinearLayout llClearHistory = rootView.findViewById(id);
      if (llClearHistory == null) {
        break missingId;
      }

      id = R.id.ll_history_view;
      missingId = "llHistoryView";
      LinearLayout llHistoryView = rootView.findViewById(id);
      if (llHistoryView == null) {
        break missingId;
      }

      id = R.id.ll_refresh_suggest_books;
      missingId = "llRefreshSuggestBooks";
      LinearLayout llRefreshSuggestBooks = rootView.findViewById(id);
      if (llRefreshSuggestBooks == null) {
        break missingId;
      }

      id = R.id.ll_suggest_books_view;
      missingId = "llSuggestBooksView";
      LinearLayout llSuggestBooksView = rootView.findViewById(id);
      if (llSuggestBooksView == null) {
        break missingId;
      }

      id = R.id.lv_history_list;
      missingId = "lvHistoryList";
      // The two ListView lookups run back to back under different IDs; the message names whichever
      // of them is missing first.
      ListView lvHistoryList = rootView.findViewById(id);
      if (lvHistoryList == null) {
        break missingId;
      }

      id = R.id.lv_search_books_list;
      missingId = "lvSearchBooksList";
      ListView lvSearchBooksList = rootView.findViewById(id);
      if (lvSearchBooksList == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      missingId = "pbLoading";
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tg_suggest_book;
      missingId = "tgSuggestBook";
      // The result is cast to TagGroup on assignment, so a view of another type under this ID
      // throws ClassCastException rather than reaching the null check.
      TagGroup tgSuggestBook = rootView.findViewById(id);
      if (tgSuggestBook == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      View title = rootView.findViewById(id);
      // The title is checked after nine other views, so if an earlier view is also missing, only
      // that earlier one is reported.
      if (title == null) {
        break missingId;
      }
      // Only the title's top view is checked here; its own children are found by the nested
      // binding.
      TitleBaseBinding binding_title = TitleBaseBinding.bind(title);

      id = R.id.tv_search_conform;
      missingId = "tvSearchConform";
      TextView tvSearchConform = rootView.findViewById(id);
      if (tvSearchConform == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after all
      // lookups have passed.
      return new ActivitySearchBookBinding((RelativeLayout) rootView, etSearchKey, llClearHistory,
          llHistoryView, llRefreshSuggestBooks, llSuggestBooksView, lvHistoryList, lvSearchBooksList,
          pbLoading, tgSuggestBook, binding_title, tvSearchConform);
    }
    // For example, with every view present except tv_search_conform, all earlier lookups and the
    // title binding finish before the break, and the message reads "Missing required view with ID:
    // tvSearchConform".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
