package evrenex.tingshu4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ghfedsailCookMethxdfgds extends BasderjhHsdfsd {
    public TextView tvCookText;
    public ImageView ivCookImage;

    public ghfedsailCookMethxdfgds(View itemView) {
        super(itemView);
    }
}
