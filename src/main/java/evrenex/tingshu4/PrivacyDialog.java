/*
 * Shows a centered dialog whose message explains the app's terms and the permissions it asks for,
 * with two inline links that start other activities. Either constructor installs the given layout
 * view and centers the window. onCreate then builds styled text: the agreement and privacy titles
 * become blue clickable spans, and the opening and closing sentences turn gray. Taps on the cancel
 * and OK views go to the optional LeaveMyDialogListener, so the caller decides what each button
 * does.
 */
package evrenex.tingshu4;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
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

public class PrivacyDialog extends Dialog implements View.OnClickListener {
    /**
     * Callback that decides what the cancel and OK taps do.
     */
    private LeaveMyDialogListener listener;
    /**
     * Kept so that link taps can start activities from the context the dialog was built with.
     */
    private Context dialogContext;
    public PrivacyDialog(@NonNull Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);

        //获取当前Activity所在的窗体
        Window dialogWindow = getWindow();
        // The gravity change takes effect only once the attributes are written back with
        // setAttributes below.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获得窗体的属性
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        this.dialogContext = context;
    }

    public PrivacyDialog(@NonNull Context context, int width, int height, View layout, int style, LeaveMyDialogListener listener) {
        super(context, style);

        setContentView(layout);
        //获取当前Activity所在的窗体
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获得窗体的属性
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        this.listener = listener;
        this.dialogContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化界面控件
        TextView cancel = findViewById(R.id.textView_canel);
        TextView okTextView = findViewById(R.id.textview_ok);
        TextView messageTextView = findViewById(R.id.mtextview);

        // Each span below is placed by searching this string for a substring, so any edit here
        // must also change every matching literal. Otherwise indexOf returns -1 and setSpan
        // throws.
        String content = "1，欢迎使用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,《用户协议》和《隐私政策》\n2，为了保证您的政策适用，在使用过程中，需要获取以下一些权限，访问网络，存储空间，设备信息，获取位置等权限。这些权限本APP不会默认开启，只有用户同意并授权后才会生效；未经授权我们不会处理或泄露您的个人信息。";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);

        int keywordstartindex = content.indexOf("1，欢迎使用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,");

        int agreementStart= content.indexOf("《用户协议》");
        // The newline is part of the searched text, so the privacy link covers the six title
        // characters plus the line break, seven characters in all.
        int privacyStart= content.indexOf("《隐私政策》\n");
        int permissionStart= content.indexOf("2，为了保证您的政策适用，在使用过程中，需要获取以下一些权限，访问网络，存储空间，设备信息，获取位置等权限。");
        int emptyStart= content.indexOf("");
        int keywordendindex = content.indexOf("这些权限本APP不会默认开启，只有用户同意并授权后才会生效；未经授权我们不会处理或泄露您的个人信息。");
        // URLSpan with an empty URL whose onClick is overridden, so a tap starts jhmghyiAfgjhgj
        // instead of resolving a URL.
        URLSpan agreementSpan = new URLSpan("") {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                //去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                //跳转到用户协议页面
                Intent agreementIntent = new Intent(dialogContext, jhmghyiAfgjhgj.class);
                dialogContext.startActivity(agreementIntent);
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges. The
        // end is the start plus the six characters of the title.
        spannableStringBuilder.setSpan(agreementSpan, agreementStart, agreementStart+ "《用户协议》".length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        URLSpan privacySpan = new URLSpan("") {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                //去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                //跳转到隐私政策页面
                Intent privacyIntent = new Intent(dialogContext, ghfgdsshiAsdfghd.class);
                dialogContext.startActivity(privacyIntent);
            }
        };
        spannableStringBuilder.setSpan(privacySpan, privacyStart, privacyStart+ "《隐私政策》\n".length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        URLSpan emptySpan = new URLSpan("") {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                //去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
            }
        };
        spannableStringBuilder.setSpan(emptySpan, emptyStart, emptyStart+ "".length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Two separate span objects are needed because setting the same span instance again moves
        // it to the new range instead of adding a second one.
        ForegroundColorSpan bgc1 = new ForegroundColorSpan(Color.GRAY);
        ForegroundColorSpan bgc2 = new ForegroundColorSpan(Color.GRAY);
        spannableStringBuilder.setSpan(bgc1, keywordstartindex, keywordstartindex + "1，欢迎使用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,".length(),SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(bgc2, keywordendindex, keywordendindex + "这些权限本APP不会默认开启，只有用户同意并授权后才会生效；未经授权我们不会处理或泄露您的个人信息。".length(),SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches on the text to the URLSpan onClick methods; without it
        // the links are drawn but do nothing.
        messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // The one-argument setTextSize uses scaled pixels, so 14 follows the user's font scale.
        messageTextView.setTextSize(14);
        messageTextView.setText(spannableStringBuilder);

        // Both buttons share this dialog's onClick, so the listener must tell them apart by view
        // id.
        cancel.setOnClickListener(this);
        okTextView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // the five-argument constructor leaves no listener
        if (listener != null) {
            listener.onClick(v);
        }
    }

    /**
     * Implemented by the caller to handle cancel and OK; the view passed in is the tapped
     * TextView.
     */
    public interface LeaveMyDialogListener{
        void onClick(View view);

    }

}
