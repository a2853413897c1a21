/*
 * Shows a centred dialog around a layout supplied by the caller, styled by the given theme. The
 * layout is set in the constructor, so onCreate can find its cancel and OK text views and route
 * both clicks to onClick. onClick forwards them to the optional LeaveMyDialogListener. onCreate
 * also builds a spannable string with blue, non-underlined link spans and gray spans.
 */
package evrenex.tingshu4;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private LeaveMyDialogListener listener;

    public interface LeaveMyDialogListener {//把按钮点击回传给调用方
        public void onClick(View v);

    }

    /**
     * Without a listener, button clicks still reach onClick and are dropped there.
     */
    public ConfirmDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;//对话框居中显示
        window.setAttributes(params);
        mContext = context;
    }

    /**
     * Same setup as the other constructor, plus the listener that receives both button clicks.
     */
    public ConfirmDialog(Context context, int width, int height, View layout, int style, LeaveMyDialogListener listener) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;//对话框居中显示
        window.setAttributes(params);
        this.listener = listener;
        mContext = context;

    }

    private RelativeLayout mAdLayout;
    private Context mContext;

    private FrameLayout mAdContainer;
    private String csjOrGdt = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Both views must exist in the layout passed to the constructor; if either id is missing,
        // findViewById returns null and setting its click listener throws.
        TextView btncancle = (TextView) findViewById(R.id.textView_canel);//取消按钮
        TextView btnok = (TextView) findViewById(R.id.textview_ok);//确定按钮
        String text = "";

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        int index1 = text.indexOf("");
        int index2 = text.indexOf("");
        int index3 = text.indexOf("");
        int endPosition = text.indexOf("");
        int index5 = text.indexOf("");
        int index6 = text.indexOf("");

        // Each URLSpan keeps the default link drawing from super.updateDrawState, then forces blue
        // text with no underline.
        spannableStringBuilder.setSpan(new URLSpan("") {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {

                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        }, index2, index2 + "".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        spannableStringBuilder.setSpan(new URLSpan("") {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {

                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        }, index3, index3 + "".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        spannableStringBuilder.setSpan(new URLSpan("") {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {

                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        }, index5, index5 + "".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Two separate span objects are needed because attaching one span instance twice to the
        // same text moves it rather than duplicating it.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.GRAY);

        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.GRAY);
        spannableStringBuilder.setSpan(foregroundColorSpan, index1, index1 + "".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpan1, index6, index6 + "".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Both buttons use this dialog as their handler, so one onClick serves cancel and OK
        // alike.
        btncancle.setOnClickListener(this);
        btnok.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The clicked view itself is passed on, so the listener must tell cancel from OK by that
        // view; the dialog does not dismiss itself here.
        if (listener != null) {//不带监听的构造方法没有监听者
            listener.onClick(v);//交给调用方处理点击
        }

    }


}
