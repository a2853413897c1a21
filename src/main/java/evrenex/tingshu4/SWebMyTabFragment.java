/*
 * Inflates a tab with three rows and opens a separate activity for whichever row is tapped:
 * ghfgdsshiAsdfghd, jhmghyiAfgjhgj or FeedbackActivity. The fragment is its own click listener,
 * and onClick tells the rows apart by view id.
 */
package evrenex.tingshu4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

public class SWebMyTabFragment extends Fragment implements View.OnClickListener {

    private View view;


    RelativeLayout rlProtocol;
    RelativeLayout rlPrivacy;
    RelativeLayout rlFeedback;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view =inflater.inflate(R.layout.fragent_tabme, container,false);
        initLayout();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    /**
     * Must run after inflation, because the lookups go through the view field. All three ids must
     * exist in fragent_tabme, or setting the listener fails on a null row.
     */
    public void initLayout(){
        rlPrivacy = (RelativeLayout)view.findViewById(R.id.rl_me_yinshi);
        rlPrivacy.setOnClickListener(this);

        rlProtocol = (RelativeLayout)view.findViewById(R.id.rl_me_protocol);
        rlProtocol.setOnClickListener(this);

        rlFeedback =(RelativeLayout) view.findViewById(R.id.rl_me_feedback);
        rlFeedback.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // Ids that are not listed fall through and do nothing. The intents are built from
        // getActivity(), so a tap assumes the fragment is still attached.
        switch (v.getId()){
            case R.id.rl_me_yinshi:
                Intent intPrivacy = new Intent(getActivity(),ghfgdsshiAsdfghd.class);
                startActivity(intPrivacy);
                break;
            case R.id.rl_me_protocol://协议
                Intent intProtocol = new Intent(getActivity(), jhmghyiAfgjhgj.class);
                startActivity(intProtocol);
                break;
            case R.id.rl_me_feedback://反馈界面
                Intent intFeedback = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intFeedback);
                break;

        }
    }
}
