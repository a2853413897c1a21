/*
 * Shows a feedback form from the jianyiactivity layout; pressing its button shows a thank-you
 * toast and closes the screen.
 */
package evrenex.tingshu4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class FeedbackActivity extends Activity {
    EditText feedbackEdit = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jianyiactivity);
        Button but_help_feedback = (Button) findViewById(R.id.but_help_feedback);
        // Kept in a field so the click listener can reach the edit box.
        feedbackEdit = (EditText) findViewById(R.id.Shelp_feedback);
        but_help_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取编辑框中输入的内容
                feedbackEdit.getText().toString();
                try {

                    try {
                        // The toast uses the activity as its context and is shown before finish()
                        // closes the screen; if an exception is thrown here it is printed and the
                        // activity stays open.
                        Toast.makeText(FeedbackActivity.this, "感谢您的反馈。", Toast.LENGTH_SHORT).show();
                        FeedbackActivity.this.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Throwable t) {
                    throw t;
                }
            }
        });

    }
}
