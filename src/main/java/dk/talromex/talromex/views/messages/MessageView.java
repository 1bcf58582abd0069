/*
 * Lays out one notification row made of a headline, a chat message and three optional action views
 * for rating requests, ratings and booking requests. The constructor inflates the row layout and
 * binds those children. Callers reach each child through the getters to fill it, and
 * hideActionViews collapses all three action views at once.
 */
package dk.talromex.talromex.views.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.messages.actions.RatingRequestView;
import dk.talromex.talromex.views.messages.actions.RatingView;
import dk.talromex.talromex.views.messages.actions.RideBookingRequestView;

public class MessageView extends LinearLayout {

    @InjectView(R.id.view_notificationHeadline)
    NotificationHeadlineView headlineView;
    @InjectView(R.id.view_message)
    ChatMessageView messageView;
    @InjectView(R.id.view_rating_request)
    RatingRequestView viewRatingRequest;
    @InjectView(R.id.view_rating)
    RatingView viewRating;
    @InjectView(R.id.view_booking_request)
    RideBookingRequestView viewBookingRequest;

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflation has to precede ButterKnife.inject, because the injected ids exist only in the
        // inflated children.
        inflate(getContext(), R.layout.rowview_notification, this);
        ButterKnife.inject(this);
    }

    /**
     * GONE removes all three action views from the layout, while the headline and chat message are
     * left as they are, so a caller can then show only the action a notification needs.
     */
    public void hideActionViews() {
        viewRatingRequest.setVisibility(GONE);
        viewRating.setVisibility(GONE);
        viewBookingRequest.setVisibility(GONE);
    }

    public RatingRequestView getViewRatingRequest() {
        return viewRatingRequest;
    }

    public RatingView getViewRating() {
        return viewRating;
    }

    public RideBookingRequestView getViewBookingRequest() {
        return viewBookingRequest;
    }

    public NotificationHeadlineView getHeadlineView() {
        return headlineView;
    }

    public ChatMessageView getChatMessageView() {
        return messageView;
    }
}
