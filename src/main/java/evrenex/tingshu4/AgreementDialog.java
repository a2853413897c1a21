/*
 * Shows a centred consent dialog whose body text links to two other screens, and whose two buttons
 * pass their clicks to an optional listener. The constructors install the given layout into the
 * dialog and centre its window. onCreate then finds the two buttons and the body TextView in that
 * layout, builds the styled notice, and registers the dialog as the click handler for both
 * buttons. The caller decides what the two buttons do by passing a LeaveMyDialogListener; with the
 * first constructor no listener is set, so button taps do nothing.
 */
package evrenex.tingshu4;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class AgreementDialog extends Dialog implements View.OnClickListener {

    private LeaveMyDialogListener listener;
    private Context context;
    String text1;
    String text2;
    String text3;

    /**
     * Builds the dialog without a listener; the context is kept so the link spans in onCreate can
     * start activities from it.
     */
    public AgreementDialog(Context context, int width, int height, View layout, int style) {
        super(context,style);
        setContentView(layout);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        this.context=context;
    }

    public AgreementDialog(Context context, int width, int height, View layout, int style, LeaveMyDialogListener listener) {
        super(context,style);
        setContentView(layout);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        this.listener=listener;
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups run after super.onCreate, once the layout set in the constructor is in
        // place; the layout must contain all three ids.
        TextView btncancle = (TextView) findViewById(R.id.textView_canel);
        TextView btnok = (TextView) findViewById(R.id.textview_ok);
        TextView btmtextview = (TextView) findViewById(R.id.Smytttextview);

        String text1 = "    欢迎使用本应用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,";
        String text2 = "《用户协议》";
        String text3 = "《隐私政策》";
        String text4 = "。我们将严格按照您同意的条款使用您的个人信息，以便为您提供更好的服务。\n" +
                "    如果您同意本政策，请点击同意并开始使用此应用程序";
        // The notice is built from four parts so that each part's start offset can be found with
        // indexOf. Each span then covers that offset plus the part's length; for example, text2
        // starts right after text1, so its six-character range begins at text1.length().
        String word = text1 + text2 + "和" + text3 + text4;
        SpannableStringBuilder spannable=new SpannableStringBuilder(word);
        int start1=   word.indexOf(text1);
        int start2=   word.indexOf(text2);
        int start3=   word.indexOf(text3);
        int start4=   word.indexOf(text4);
        // Tapping the 《用户协议》 range starts jhmghyiAfgjhgj from the stored context; because onClick
        // is overridden, the empty URL is never opened.
        spannable.setSpan(new URLSpan(""){
            @Override
            public void onClick(View widget) {
                //设置文本的单击事件
                Intent intent = new Intent(context,jhmghyiAfgjhgj.class);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link colour and underline first, so the lines after it
                // win: blue text with no underline.
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);//去除下划线
            }
        },  start2,text2.length()+start2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same pattern for the 《隐私政策》 range, which opens ghfgdsshiAsdfghd.
        spannable.setSpan(new URLSpan(""){
            @Override
            public void onClick(View widget) {
                //设置文本的单击事件
                Intent intent = new Intent(context, ghfgdsshiAsdfghd.class);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);//去除下划线
            }
        },  start3,text3.length()+start3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Two span objects are needed because a single span instance holds only one range; setting
        // the same object a second time would move it.
        ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.GRAY);
        ForegroundColorSpan colorSpan2=new ForegroundColorSpan(Color.GRAY);
        spannable.setSpan(colorSpan,start1,text1.length()+start1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(colorSpan2,  start4,text4.length()+start4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the text to the URLSpan onClick overrides; without it
        // the links are drawn but cannot be tapped.
        btmtextview.setMovementMethod(LinkMovementMethod.getInstance());
        btmtextview.setTextSize(14);
        btmtextview.setText(spannable);

        btncancle.setOnClickListener(this);
        btnok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The null check lets the listener-less constructor work. Both buttons reach the same
        // callback, and the listener tells them apart by the view it receives.
        if (listener != null) {
            listener.onClick(v);
        }
    }

    /**
     * Callback that receives the tapped button view.
     */
    public interface LeaveMyDialogListener{
        public void onClick(View view);
    }

}
