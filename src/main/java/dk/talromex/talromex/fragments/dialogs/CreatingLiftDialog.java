/*
 * Ride-creation progress dialog. Inflation starts a booking-style animation, fills the header and
 * message with the confirmation texts and then calls an optional ready listener. The caller
 * reports the result through setState, which updates the animator, swaps the texts for success or
 * failure and fades the feedback view in.
 */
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
 * Shows the progress and outcome of creating a ride.
 */
@EFragment(R.layout.dialog_talromex)
public class CreatingLiftDialog extends TalromexDialog {

    /**
     * The OnReadyListener notifying when the dialog is ready (inflated).
     */
    public interface OnReadyListener {
        void onReady();
    }

    private TextView textHeader;
    private TextView textMessage;
    private View viewFeedback;
    private TaskAnimatorView animatorView;

    /**
     * Set it before inflation; onReady is invoked at the end of inflateContentView, after every
     * view field has been assigned.
     */
    private OnReadyListener onReadyListener;

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_create_lift, contentView);

        animatorView = (TaskAnimatorView) v.findViewById(R.id.animator_task);
        animatorView.setAnimationType(getActivity(), TaskAnimatorView.AnimationType.BOOKING);
        animatorView.start();

        textHeader = (TextView) v.findViewById(R.id.text_header);
        textMessage = (TextView) v.findViewById(R.id.text_message);
        viewFeedback = v.findViewById(R.id.view_feedback);

        textHeader.setText(R.string.ride_create_confirmation_title);
        textMessage.setText(R.string.ride_create_confirmation_message);

        if (onReadyListener != null)
            onReadyListener.onReady(); // Must be placed after all elements has been initialized.
    }

    @Override
    protected String getTitle() {
        return getString(R.string.ride_create_price_action_title);
    }

    public void setState(TaskAnimatorView.State state) {
        animatorView.setState(state);
        // Only SUCCEEDED and FAILED change the texts; any other state keeps the last shown text,
        // such as the confirmation texts set during inflation.
        switch (state) {
            case SUCCEEDED:
                textHeader.setText(R.string.ride_create_confirmation_title);
                textMessage.setText(R.string.ride_create_confirmation_message);
                break;
            case FAILED:
                textHeader.setText(R.string.error_unknown);
                textMessage.setText("");
                break;
        }

        // The feedback view fades in on every call, including calls whose state changes no text.
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        viewFeedback.startAnimation(fadeInAnimation);
        viewFeedback.setVisibility(View.VISIBLE);
    }

    public void setOnReadyListener(OnReadyListener onReadyListener) {
        this.onReadyListener = onReadyListener;
    }
}
