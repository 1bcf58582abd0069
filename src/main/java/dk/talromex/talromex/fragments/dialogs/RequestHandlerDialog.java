package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

import org.androidannotations.annotations.EFragment;

/**
 * Shows a request in progress and then its outcome: the animator runs while loading, and
 * setState shows the result with a header and a message. The title is set by the caller.
 */
@EFragment(R.layout.dialog_talromex)
public class RequestHandlerDialog extends TalromexDialog {

    private String title;

    private TaskAnimatorView animatorView;
    private TextView textHeader;
    private TextView textMessage;
    private View viewFeedback;

    private TaskAnimatorView.State pendingState;
    private String pendingHeader;
    private String pendingMessage;

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_create_lift, contentView);

        animatorView = (TaskAnimatorView) v.findViewById(R.id.animator_task);
        animatorView.setAnimationType(getActivity(), TaskAnimatorView.AnimationType.BOOKING);
        animatorView.start();

        textHeader = (TextView) v.findViewById(R.id.text_header);
        textMessage = (TextView) v.findViewById(R.id.text_message);
        viewFeedback = v.findViewById(R.id.view_feedback);
        textHeader.setText("");
        textMessage.setText("");

        // A state set before the views existed is shown now.
        if (pendingState != null) {
            setState(pendingState, pendingHeader, pendingMessage);
        }
    }

    @Override
    protected String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        if (textHeader != null) {
            notifyTitleChanged();
        }
    }

    /**
     * Shows the outcome: the animator's state, the header and the message, fading the feedback in.
     */
    public void setState(TaskAnimatorView.State state, String header, String message) {
        if (animatorView == null) {
            pendingState = state;
            pendingHeader = header;
            pendingMessage = message;
            return;
        }
        pendingState = null;
        animatorView.setState(state);
        textHeader.setText(header);
        textMessage.setText(message);

        Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        viewFeedback.startAnimation(fadeInAnimation);
    }
}
