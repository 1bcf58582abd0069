/*
 * Shows one chat message either as a right-side local bubble or as a left-side remote one. The
 * constructor inflates the message layout into itself and binds the text, container and time views
 * for both sides. setMessage then fills only the side chosen by isLocal and hides the other
 * container.
 */
package dk.talromex.talromex.views.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.TimeView;

import org.androidannotations.annotations.EViewGroup;

@EViewGroup(R.layout.view_message)
public class ChatMessageView extends LinearLayout {

    @InjectView(R.id.text_messageLeft)
    TextView textMessageLeft;
    @InjectView(R.id.text_messageRight)
    TextView textMessageRight;
    @InjectView(R.id.view_messageLeft)
    View viewMessageLeft;
    @InjectView(R.id.view_messageRight)
    View viewMessageRight;
    @InjectView(R.id.view_time_left)
    TimeView viewTimeLeft;
    @InjectView(R.id.view_time_right)
    TimeView viewTimeRight;

    public ChatMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        // Inflating into this must come before ButterKnife.inject, which looks the ids up among
        // the children just added.
        inflate(getContext(), R.layout.view_message, this);
        ButterKnife.inject(this);
    }

    public void setMessage(String messageText, String timeText, boolean isLocal) {
        if (isLocal) {
            textMessageRight.setText(messageText);

            viewTimeRight.setTime(timeText);

            // Both visibilities are set on every call, so calling again with the other isLocal
            // value flips the bubble rather than leaving both sides shown.
            viewMessageRight.setVisibility(VISIBLE);
            viewMessageLeft.setVisibility(GONE);
        }
        else {
            textMessageLeft.setText(messageText);

            viewTimeLeft.setTime(timeText);

            viewMessageLeft.setVisibility(VISIBLE);
            viewMessageRight.setVisibility(GONE);
        }
    }
}
