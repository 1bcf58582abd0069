/*
 * Presents one message in a conversation. The constructor works out the headline text and time
 * once. bind shows the chat bubble when the message has text, the headline when there is
 * notification text, and at most one action panel chosen by message kind. Booking requests from
 * the other party get accept and reject buttons, rating requests open a rating dialog, and ratings
 * show their stars and an optional description. Each action updates the panel at once, sends its
 * request on an AsyncTask, and on failure reverts the panel and shows a toast. A successful rating
 * is reported through MessageListener.
 */
package dk.talromex.talromex.viewmodels.messages;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainApplication;
import dk.talromex.talromex.entities.messages.Message;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.HandlingStatus;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.RateDialog;
import dk.talromex.talromex.fragments.dialogs.RateDialog_;
import dk.talromex.talromex.networking.requests.HandleBookingRequest;
import dk.talromex.talromex.networking.requests.RateRequest;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.TagManagerEvent;
import dk.talromex.talromex.views.messages.MessageView;
import dk.talromex.talromex.views.messages.NotificationHeadlineView;
import dk.talromex.talromex.views.messages.actions.RatingRequestView;
import dk.talromex.talromex.views.messages.actions.RatingView;
import dk.talromex.talromex.views.messages.actions.RideBookingRequestView;
import dk.brarono.library.viewmodel.ViewModel;

import java.io.IOException;

public class MessageViewModel extends ViewModel<MessageView> {

    private Message message;
    /**
     * Both are fixed at construction and reused on every bind.
     */
    String messageText, formattedTime;
    private User user;
    private String token;
    private String endPoint;
    /**
     * Optional, set after construction and checked for null before each use.
     */
    private MessageListener messageListener;

    public MessageViewModel(Message message, User user, String token, String endPoint, Context context) {
        super();

        this.message = message;
        this.user = user;
        this.token = token;
        this.endPoint = endPoint;

        try{

            // Uses the option of the booking order's first payment; any exception along that
            // chain, such as no booking or an empty payments array, falls back to card.
            messageText = message.getNotificationText(context,message.getBooking().getOrder().getPayments()[0].getPaymentOption());
        }
        catch(Exception e) {

            messageText = message.getNotificationText(context, Ride.PaymentOption.card);
        }
        // TIME_ONLY because the day is shown by the date header rows that ConversationViewModel
        // inserts.
        formattedTime = CalendarUtils.toReadableText(message.getCreationDateTime(), CalendarUtils.CalendarType.TIME_ONLY, context);
    }

    @Override
    public void bind(MessageView messageView) {

        // Bubble and headline are decided separately, so a message can show both, either, or
        // neither.
        if(message.getMessage() != null && !message.getMessage().isEmpty()) {

            messageView.getChatMessageView().setVisibility(View.VISIBLE);
            messageView.getChatMessageView().setMessage(message.getMessage(), formattedTime, message.isCurrentUser());

        } else {

            messageView.getChatMessageView().setVisibility(View.GONE);
        }

        if(messageText != null && !messageText.isEmpty()) {

            setHeadlineView(message, messageView.getHeadlineView());
        } else {

            messageView.getHeadlineView().setVisibility(View.GONE);
        }

        setActionView(message, messageView);
    }

    private void setActionView(final Message message, final MessageView messageView) {

        // Every action panel is hidden first, so a reused view keeps no panel from the message it
        // showed before.
        messageView.hideActionViews();

        switch(message.getKind()) {

            case booking_request:

                // Only the recipient of a booking request gets the panel; the sender's own request
                // shows none.
                if(!message.isCurrentUser()) {

                    final RideBookingRequestView requestView = messageView.getViewBookingRequest();
                    requestView.setState(message.getBooking().getState());
                    requestView.setCurrency(message.getBooking().getCurrency());
                    requestView.setPrice(message.getBooking().getPrice());
                    try {
                        // Same fallback as in the constructor: if the payment cannot be reached,
                        // card's display name is shown.
                        requestView.setPaymentOption(message.getBooking().getOrder().getPayments()[0].getPaymentOption().getDisplayName(messageView.getContext()));
                    }
                    catch(Exception e) {
                        requestView.setPaymentOption(Ride.PaymentOption.card.getDisplayName(messageView.getContext()));
                    }
                    requestView.setSeats(message.getBooking().getSeats());
                    requestView.setOnAcceptClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The panel shows accepted before the server answers; onPostExecute
                            // sets it back to requested if the call fails.
                            requestView.setState(Booking.State.accepted);

                            new AsyncTask<Void, Void, Boolean>() {
                                @Override
                                protected Boolean doInBackground(Void... params) {
                                    boolean result;
                                    try {

                                        HandlingStatus handlingStatus = HandleBookingRequest.startHandleBooking(endPoint, token, message.getBooking().getId(), 2); //2: accept
                                        // An IOException below is treated the same as a reply that
                                        // is not a success.
                                        result = handlingStatus.getIsSuccess();
                                    } catch (IOException ioException) {
                                        result = false;
                                    }

                                    return result;
                                }

                                @Override
                                protected void onPostExecute(Boolean success) {
                                    super.onPostExecute(success);

                                    // On success the value passed is seats times price; for
                                    // example, 3 seats at 50 gives 150.
                                    if(!success) {
                                        requestView.setState(Booking.State.requested);
                                        Toast.makeText(messageView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                                    }
                                    else {  // booking accepted - push event to Tag Manager

                                        ((MainApplication) messageView.getContext().getApplicationContext()).pushEventToTagManager(TagManagerEvent.BOOKING_ACCEPT,message.getBooking().getSeats()*message.getBooking().getPrice());
                                    }
                                }
                            }.execute();
                        }
                    });
                    requestView.setOnRejectClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Works like accept: the panel shows rejected at once and goes back to
                            // requested on failure, and success records no event.
                            requestView.setState(Booking.State.rejected);

                            new AsyncTask<Void, Void, Boolean>() {
                                @Override
                                protected Boolean doInBackground(Void... params) {
                                    boolean result;
                                    try {

                                        HandlingStatus handlingStatus = HandleBookingRequest.startHandleBooking(endPoint, token, message.getBooking().getId(), 0); //0: reject
                                        result = handlingStatus.getIsSuccess();
                                    } catch (IOException ioException) {
                                        result = false;
                                    }

                                    return result;
                                }

                                @Override
                                protected void onPostExecute(Boolean success) {
                                    super.onPostExecute(success);

                                    if(!success) {
                                        requestView.setState(Booking.State.requested);
                                        Toast.makeText(messageView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                                    }
                                }
                            }.execute();
                        }
                    });
                    requestView.setVisibility(View.VISIBLE);
                }

                break;

            case rating_request:
                final RatingRequestView ratingRequestView = messageView.getViewRatingRequest();

                // Stays enabled unless one of the booking's ratings has the current user as rater;
                // a null ratings list leaves it enabled.
                boolean ratingRequestEnabled = true;

                if(message.getBooking().getRatings() != null) {

                    for(Rating rating : message.getBooking().getRatings()) {

                        // Disable the request once the current user has rated
                        if (rating.getRater().getId().equals(user.getId()))
                            ratingRequestEnabled = false;
                    }
                }

                ratingRequestView.setEnabled(ratingRequestEnabled);


                ratingRequestView.setOnRateClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The view's context is cast to Activity to reach its FragmentManager.
                        FragmentTransaction ft = ((Activity)ratingRequestView.getContext()).getFragmentManager().beginTransaction();
                        RateDialog rateDialog = RateDialog_.builder().build();
                        rateDialog.setTitle(ratingRequestView.getResources().getString(R.string.rate_ride_title));
                        rateDialog.setOnRateListener(new RateDialog.OnRateListener() {
                            @Override
                            public void onRated(final int rating, final String message1) {

                                // Disabled before sending so the rate button can't be used again
                                // while the request runs; it is enabled again on failure.
                                ratingRequestView.setEnabled(false);

                                new AsyncTask<Void, Void, Boolean>() {
                                    @Override
                                    protected Boolean doInBackground(Void... params) {
                                        try {

                                            // Sends the chosen stars and the dialog's text as a
                                            // booking rating for this message's booking.
                                            return RateRequest.createRating(endPoint, token, message.getBooking().getId(), rating, Rating.Type.booking, message1);
                                        } catch (IOException ioException) {
                                            return false;
                                        }
                                    }

                                    @Override
                                    protected void onPostExecute(Boolean success) {
                                        super.onPostExecute(success);

                                        if(!success) {
                                            ratingRequestView.setEnabled(true);
                                            Toast.makeText(messageView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                                        }
                                        else {
                                            // On success the owner is told; ConversationViewModel
                                            // passes this on to its own listener's update.
                                            if (messageListener != null)
                                                messageListener.onUpdate();
                                        }
                                    }
                                }.execute();
                            }
                        });
                        rateDialog.show(ft, "dialog");
                    }
                });
                ratingRequestView.setVisibility(View.VISIBLE);

                break;

            case rating:
                RatingView ratingView = messageView.getViewRating();

                // The description is shown only when the rating has a non-empty message.
                if(message.getRating().getMessage() != null && !message.getRating().getMessage().isEmpty()) {

                    ratingView.setDescription(message.getRating().getMessage());
                    ratingView.showDescription(true);
                }
                else {

                    ratingView.showDescription(false);
                }

                ratingView.setRating(message.getRating().getStars());
                ratingView.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Shows the precomputed time and text and chooses the icon by message kind; kinds not listed
     * here set no icon.
     */
    private void setHeadlineView(Message message, NotificationHeadlineView headlineView) {

        headlineView.setVisibility(View.VISIBLE);
        headlineView.setTime(formattedTime);
        headlineView.setText(messageText);

        switch(message.getKind()) {
            case booking_request:
                headlineView.setIconResource(R.drawable.icon_message_ride_request);
                break;

            case rating_request:
                headlineView.setIconResource(R.drawable.icon_message_rating_request);
                break;

            case rating:
                headlineView.setIconResource(R.drawable.icon_message_rating_accepted);
                break;

            case booking_accepted:
                headlineView.setIconResource(R.drawable.icon_message_ride_accepted);
                break;

            case booking_rejected:
                headlineView.setIconResource(R.drawable.icon_message_ride_rejected);
                break;

            case booking_cancelled:
                headlineView.setIconResource(R.drawable.icon_message_ride_cancelled);
                break;

            case booking_finalized:
                headlineView.setIconResource(R.drawable.icon_message_booking);
                break;
        }
    }

    /**
     * Replaces any earlier listener; a null value turns off rating update notices.
     */
    public void setMessageListener(MessageListener messageListener) {

        this.messageListener = messageListener;
    }

    public interface MessageListener {
        void onUpdate();
    }
}
