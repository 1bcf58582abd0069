/*
 * Booking progress dialog. Inflating its content starts a booking animation, looks up the header,
 * message and feedback views, and then tells an optional ready listener. The caller later reports
 * the outcome through setState, which sets the animator state and both texts and fades the
 * feedback area in.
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
 * Shows the progress and outcome of booking a ride.
 */
@EFragment(R.layout.dialog_talromex)
public class BookingLiftDialog extends TalromexDialog {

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
     * Should be set before inflation, since onReady fires at the end of inflateContentView and a
     * listener set afterwards is not called.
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

        if (onReadyListener != null)
            onReadyListener.onReady(); // Must be placed after all elements has been initialized.
    }

    @Override
    protected String getTitle() {
        return getString(R.string.booking_payment_book_action_title);
    }

    /**
     * Uses views assigned in inflateContentView, so calling it before onReady has fired
     * dereferences null fields.
     */
    public void setState(TaskAnimatorView.State state, String header, String message) {
        animatorView.setState(state);
        textHeader.setText(header);
        textMessage.setText(message);

        Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        viewFeedback.startAnimation(fadeInAnimation);
        viewFeedback.setVisibility(View.VISIBLE);
    }

    public void setOnReadyListener(OnReadyListener onReadyListener) {
        this.onReadyListener = onReadyListener;
    }
}
