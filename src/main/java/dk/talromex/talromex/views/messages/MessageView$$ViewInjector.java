/*
 * Binds the five child views of a notification row into MessageView's fields, and clears them
 * again. These are the headline, the chat message and the rating request, rating and booking
 * request action views. inject resolves each id in the source through the Finder and casts it to
 * the field's type, and reset sets all five fields to null.
 */
package dk.talromex.talromex.views.messages;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class MessageView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.views.messages.MessageView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_notificationHeadline, "field 'headlineView'");
    target.headlineView = (dk.talromex.talromex.views.messages.NotificationHeadlineView) view;
    // view_message is the id of the embedded ChatMessageView, which is bound to the field
    // messageView.
    view = finder.findRequiredView(source, R.id.view_message, "field 'messageView'");
    target.messageView = (dk.talromex.talromex.views.messages.ChatMessageView) view;
    view = finder.findRequiredView(source, R.id.view_rating_request, "field 'viewRatingRequest'");
    target.viewRatingRequest = (dk.talromex.talromex.views.messages.actions.RatingRequestView) view;
    view = finder.findRequiredView(source, R.id.view_rating, "field 'viewRating'");
    target.viewRating = (dk.talromex.talromex.views.messages.actions.RatingView) view;
    view = finder.findRequiredView(source, R.id.view_booking_request, "field 'viewBookingRequest'");
    target.viewBookingRequest = (dk.talromex.talromex.views.messages.actions.RideBookingRequestView) view;
  }

  public static void reset(dk.talromex.talromex.views.messages.MessageView target) {
    target.headlineView = null;
    target.messageView = null;
    target.viewRatingRequest = null;
    target.viewRating = null;
    target.viewBookingRequest = null;
  }
}
