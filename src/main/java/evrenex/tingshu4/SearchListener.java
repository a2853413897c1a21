/*
 * Drives a toggleable search box. The constructor sets the title text. Clicks on the button show
 * or hide the edit field together with the soft keyboard, and the editor action opens
 * ZuowenListActivity with the typed text. searchFlag tracks whether the field is open, and
 * hideSearch resets it so the next click opens it again. The context must be an Activity, because
 * hiding the keyboard casts it.
 */
package evrenex.tingshu4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import evrenex.tingshu4.utils.SKeys;

public class SearchListener implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * true while the field is shown. onClick and hideSearch keep it in step with the field's
     * visibility.
     */
    private boolean searchFlag = false;
    private ImageView searchButton;
    private EditText searchEdit;
    private Context context;

    public SearchListener(Context context, ImageView search, EditText editSearch, TextView title, String text){
        searchButton = search;
        searchEdit = editSearch;
        this.context = context;
        title.setText(text);
    }

    public void hideSearch(){
        searchEdit.setVisibility(View.GONE);
        searchFlag = false;
        searchEdit.clearFocus();
    }

    @Override
    public void onClick(View view) {
        if(!searchFlag){
            searchEdit.setVisibility(View.VISIBLE);
            searchEdit.setBackgroundResource(R.color.white);
            searchFlag = true;
            // Making the field focusable and giving it focus first lets showSoftInput attach the
            // keyboard to it.
            searchEdit.setFocusable(true);
            searchEdit.setFocusableInTouchMode(true);
            searchEdit.requestFocus();
            InputMethodManager inputManager=
                    (InputMethodManager)searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(searchEdit, 0);
        }else{
            searchEdit.setVisibility(View.GONE);
            searchFlag = false;
            searchEdit.clearFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The decor view's window token identifies the window whose keyboard is closed.
            imm.hideSoftInputFromWindow(((Activity)context).getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Accepts the search action or Enter (IME_NULL). When a key event is present, only the
        // press counts and the release is ignored, so one Enter starts one search; IME actions
        // arrive with a null event.
        if((i == EditorInfo.IME_NULL || i == EditorInfo.IME_ACTION_SEARCH) && (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN)){
            Intent intent = new Intent(context.getApplicationContext(), ZuowenListActivity.class);
            intent.putExtra("neirong", textView.getText().toString());
            SKeys.putStrsharevalue("cur_search","1");
            context.startActivity(intent);
        }
        // Returning false leaves the editor's default handling of the action in place.
        return false;
    }
}
