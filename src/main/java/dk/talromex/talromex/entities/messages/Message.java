/*
 * Models one entry in a conversation stream: either a plain text message or an event such as a
 * booking request, acceptance, rejection, finalization, cancellation, rating or rating request. It
 * is mapped from JSON, with unknown properties ignored. After loading, addUserData decides for
 * each message whether the logged-in user is the actor and stores the peer's first name.
 * getNotificationText then combines those two values with the kind and the booking to pick and
 * fill a localized sentence. getKind turns the stored kind text into the Kind enum, and compareTo
 * orders messages by creation time.
 */
package dk.talromex.talromex.entities.messages;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.NumberUtils;
import dk.talromex.talromex.utils.WaypointUtils;

import java.util.Calendar;

import org.parceler.Parcel;

/**
 * Message object describes a message sent by user
 */

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class Message implements Comparable<Message> {

    @JsonProperty("stream_id")
    int streamId;
    @JsonProperty("message")
    String message;
    @JsonProperty("user")
    User user;
    @JsonProperty("read")
    boolean read;
    /**
     * compareTo reads this value, so every message that gets sorted must have one.
     */
    @JsonProperty("creation_date_time")
    Calendar creationDateTime;
    /**
     * The kind is kept as raw text and converted by getKind on each call. An unrecognized value
     * therefore fails only when getKind runs, not while the JSON is parsed.
     */
    @JsonProperty("kind")
    String kind;
    @JsonProperty("rating")
    Rating rating;
    /**
     * Supplies seats, currency, price, the flex flag and waypoints to getNotificationText, and the
     * booking user id and the cancellation flag to addUserData.
     */
    @JsonProperty("booking")
    Booking booking;
    /**
     * Has no JSON mapping. It is set by the sending constructor or by addUserData, and
     * getNotificationText uses it to choose between the sentences about you and those about the
     * other person.
     */
    boolean isCurrentUser;
    /**
     * The other party's name inserted into event sentences. It stays null until addUserData or
     * setPeerName assigns it, and a null is passed into the format strings as is.
     */
    String peerName;

    /**
     * Needed by JSON mapping and by the parcel wrapper, which creates an empty message and fills
     * the fields directly.
     */
    public Message() {}

    /**
     * Builds a locally sent text message: kind message, already read, stamped with the current
     * time and marked as the current user's own. peerName is left null.
     */
    public Message(User sender, String message) {
        this.user = sender;
        this.kind = Kind.message.toString();
        this.message = message;
        this.read = true;
        creationDateTime = Calendar.getInstance();
        setIsCurrentUser(true);
    }

    private void setIsCurrentUser(boolean isCurrentUser) {
        this.isCurrentUser = isCurrentUser;
    }

    public boolean isCurrentUser() {
        return isCurrentUser;
    }

    /**
     * Builds the sentence for an event message from the booking, the payment option and the
     * display fields. With no booking, seats stays 0, currency and price stay null and isFlex
     * stays false. The flex branch is the only one that reads the booking's waypoints, so it is
     * never reached without a booking. Kinds with no case here, such as message, invitation or the
     * rental kinds, return the empty string.
     */
    public String getNotificationText(Context context, Ride.PaymentOption paymentOption) {
        String notificationText = "";
        int seats = 0;
        String currency = null;
        boolean isFlex = false;
        String price = null;

        if (booking != null) {
            seats = booking.getSeats();
            currency = booking.getCurrency();
            isFlex = booking.isFlex();
            price = NumberUtils.format(booking.getPrice());
        }

        // Online is the default wording. Only the cash option switches it, so a null option reads
        // as online.
        String paymentToken = context.getString(R.string.event_booking_payment_online);
        if (paymentOption == Ride.PaymentOption.cash) {
            paymentToken = context.getString(R.string.event_booking_payment_cash);
        }

        // getKind runs once here. A kind text that matches no constant makes it throw before any
        // sentence is chosen.
        switch (getKind()) {
            case booking_request:
                if (isFlex) {
                    // Exactly one seat takes the singular seat string. Zero and two or more use
                    // the plural one; for example, 3 seats formats the plural resource with 3.
                    if (seats == 1) {
                        if (isCurrentUser) {
                            // Request sentences lower-case the payment word, while the finalized
                            // sentences further down pass it unchanged.
                            notificationText = context.getString(R.string.event_booking_request_you_requested_seats_route_currency_price_payment,
                                                                 context.getString(R.string.event_booking_seat, seats),
                                                                 WaypointUtils.formatName(booking.getWaypoints()),
                                                                 currency,
                                                                 price,
                                                                 paymentToken.toLowerCase());
                        }
                        else {
                            notificationText = context.getString(R.string.event_booking_request_person_requested_seats_route_currency_price_payment,
                                                                 peerName,
                                                                 context.getString(R.string.event_booking_seat, seats),
                                                                 WaypointUtils.formatName(booking.getWaypoints()),
                                                                 currency,
                                                                 price,
                                                                 paymentToken.toLowerCase());
                        }
                    }
                    else {
                        if (isCurrentUser) {
                            notificationText = context.getString(R.string.event_booking_request_you_requested_seats_route_currency_price_payment,
                                                                 context.getString(R.string.event_booking_plural_seat, seats),
                                                                 WaypointUtils.formatName(booking.getWaypoints()),
                                                                 currency,
                                                                 price,
                                                                 paymentToken.toLowerCase());
                        }
                        else {
                            notificationText = context.getString(R.string.event_booking_request_person_requested_seats_route_currency_price_payment,
                                                                 peerName,
                                                                 context.getString(R.string.event_booking_plural_seat, seats),
                                                                 WaypointUtils.formatName(booking.getWaypoints()),
                                                                 currency,
                                                                 price,
                                                                 paymentToken.toLowerCase());
                        }
                    }
                }
                else {
                    // A non-flex request leaves out the route, so the booking's waypoints are not
                    // read on this path.
                    if (seats == 1) {
                        if (isCurrentUser) {
                            notificationText = context.getString(R.string.event_booking_request_you_seats_currency_price_payment,
                                                                 context.getString(R.string.event_booking_seat, seats),
                                                                 currency,
                                                                 price,
                                                                 paymentToken.toLowerCase());
                        }
                        else {
                            notificationText = context.getString(R.string.event_booking_request_person_seats_currency_price_payment,
                                                                 peerName,
                                                                 context.getString(R.string.event_booking_seat, seats),
                                                                 currency,
                                                                 price,
                                                                 paymentToken.toLowerCase());
                        }
                    }
                    else {
                        if (isCurrentUser) {
                            notificationText = context.getString(R.string.event_booking_request_you_seats_currency_price_payment,
                                                                 context.getString(R.string.event_booking_plural_seat, seats),
                                                                 currency,
                                                                 price,
                                                                 paymentToken.toLowerCase());
                        }
                        else {
                            notificationText = context.getString(R.string.event_booking_request_person_seats_currency_price_payment,
                                                                 peerName,
                                                                 context.getString(R.string.event_booking_plural_seat, seats),
                                                                 currency,
                                                                 price,
                                                                 paymentToken.toLowerCase());
                        }
                    }
                }
                break;
            case booking_accepted:

                // Acceptance sentences name the seats only, with no price or payment word.
                if (seats == 1) {
                    if (isCurrentUser) {
                        notificationText = context.getString(R.string.event_booking_accept_you_confirmed_seats,
                                                             context.getString(R.string.event_booking_seat, seats));
                    }
                    else {
                        notificationText = context.getString(R.string.event_booking_accept_passenger_confirmed_seats,
                                                             peerName,
                                                             context.getString(R.string.event_booking_seat, seats));
                    }
                }
                else {
                    if (isCurrentUser) {
                        notificationText = context.getString(R.string.event_booking_accept_you_confirmed_seats,
                                                             context.getString(R.string.event_booking_plural_seat, seats));
                    }
                    else {
                        notificationText = context.getString(R.string.event_booking_accept_passenger_confirmed_seats,
                                                             peerName,
                                                             context.getString(R.string.event_booking_plural_seat, seats));
                    }
                }
                break;
            case booking_rejected:

                // Rejection and cancellation sentences use no booking values at all, only
                // isCurrentUser and peerName.
                if (isCurrentUser) {
                    notificationText = context.getString(R.string.event_booking_reject_you_recjeted);
                }
                else {
                    notificationText = context.getString(R.string.event_booking_reject_person_rejected, peerName);
                }
                break;
            case booking_finalized:

                if (seats == 1) {
                    if (isCurrentUser) {
                        // Currency and formatted price are joined with a single space into one
                        // format argument, whereas the request sentences pass them as two separate
                        // arguments.
                        notificationText = context.getString(R.string.event_booking_final_you_booked_seats_currency_price_payment,
                                                             context.getString(R.string.event_booking_seat, seats),
                                                             currency + " " + price,
                                                             paymentToken);
                    }
                    else {
                        notificationText = context.getString(R.string.event_booking_final_person_booked_seats_currency_price_payment,
                                                             peerName,
                                                             context.getString(R.string.event_booking_seat, seats),
                                                             currency + " " + price,
                                                             paymentToken);
                    }
                }
                else {
                    if (isCurrentUser) {
                        notificationText = context.getString(R.string.event_booking_final_you_booked_seats_currency_price_payment,
                                                             context.getString(R.string.event_booking_plural_seat, seats),
                                                             currency + " " + price,
                                                             paymentToken);
                    }
                    else {
                        notificationText = context.getString(R.string.event_booking_final_person_booked_seats_currency_price_payment,
                                                             peerName,
                                                             context.getString(R.string.event_booking_plural_seat, seats),
                                                             currency + " " + price,
                                                             paymentToken);
                    }
                }
                break;
            case booking_cancelled:
                if (isCurrentUser) {
                    notificationText = context.getString(R.string.event_booking_cancel_you_cancelled);
                }
                else {
                    notificationText = context.getString(R.string.event_booking_cancel_passenger_cancelled, peerName);
                }
                break;
            case rating_request:
                // The same sentence is used whatever isCurrentUser holds; addUserData always sets
                // it to true for this kind.
                notificationText = context.getString(R.string.event_booking_rating_request_rating_description, peerName);
                break;
            case rating:
                if (isCurrentUser) {
                    notificationText = context.getString(R.string.event_booking_rating_you_rated, peerName);
                }
                else {
                    notificationText = context.getString(R.string.event_booking_rating_person_rated, peerName);
                }
                break;
        }

        return notificationText;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }

    public Calendar getCreationDateTime() {
        return creationDateTime;
    }

    /**
     * A null or empty kind maps to unknown. Any other value must equal a constant's text or name
     * exactly, since valueOf throws IllegalArgumentException otherwise. The constant's text is
     * tried first, then its name.
     */
    public Kind getKind() {
        return kind == null || kind.isEmpty() ? Kind.unknown : kindFromText(kind);

    }

    /**
     * Scans all constants in order and compares each one's text. Only when no text matches does it
     * fall back to the constant name. For account_rest, whose text is account_reset, both
     * spellings resolve: the text in the loop, and the name through valueOf.
     */
    private static Kind kindFromText(String text) {
        for (Kind k : Kind.values()) {
            if (k.toString().equals(text)) {
                return k;
            }
        }
        return Kind.valueOf(text);
    }

    public Rating getRating() {
        return rating;
    }

    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    public Booking getBooking() {
        return booking;
    }

    /**
     * Prepare and assign peerName and setIsCurrentUser for each message
     *
     * @param messages {@link Message[]}
     * @param peer {@link User}
     * @param logged {@link User}
     */
    public static Message[] addUserData(Message[] messages, User peer, User logged) {

        Long senderId;

        // Updates the messages in place and returns the same array. Every entry must be non-null,
        // and the logged user's id must not be null, because equals is called on it for all but
        // two kinds.
        for (Message message : messages) {
            // A message with no user gets a null sender id, which never equals the logged id in
            // the default branch.
            senderId = message.getUser() != null ? message.getUser().getId() : null;

            Long bookingUserId = message.getBooking() != null ? message.getBooking().getUserId() : null;
            Long ratingUserId = message.getRating() != null ? message.getRating().getRaterId() : null;
            Long loggedUserId = logged.getId();

            // Requests and finalizations are marked as the current user's when the booking's user
            // id equals the logged user's id; acceptances and rejections are marked when it
            // differs. A missing booking gives a null id, which never equals, so such a request
            // comes out false and such an acceptance comes out true.
            switch (message.getKind()) {
                case booking_request:
                    message.setIsCurrentUser(loggedUserId.equals(bookingUserId));
                    break;
                case booking_accepted:
                    message.setIsCurrentUser(!loggedUserId.equals(bookingUserId));
                    break;
                case booking_rejected:
                    message.setIsCurrentUser(!loggedUserId.equals(bookingUserId));
                    break;
                case booking_finalized:
                    message.setIsCurrentUser(loggedUserId.equals(bookingUserId));
                    break;
                case booking_cancelled:
                    // Cancellation takes the booking's own cancelledByUser flag and does not
                    // compare ids, so a booking_cancelled message must carry a booking.
                    message.setIsCurrentUser(message.getBooking().isCancelledByUser());
                    break;
                case rating_request:
                    message.setIsCurrentUser(true);
                    break;
                case rating:
                    // A rating counts as the current user's when the logged user is its rater. A
                    // missing rating gives a null id and therefore false.
                    message.setIsCurrentUser(loggedUserId.equals(ratingUserId));
                    break;
                default:
                    // Plain messages, invitations, rental kinds and unknown all fall here and
                    // compare the logged id with the sender's id.
                    message.setIsCurrentUser(loggedUserId.equals(senderId));
                    break;
            }

            // Every message gets the same peer first name, whatever its kind or sender.
            message.setPeerName(peer.getFirstName());
        }
        return messages;
    }

    @Override
    public int compareTo(Message another) {
        // Sorts in ascending order of creation time. Both messages need a non-null
        // creationDateTime, because Calendar.compareTo reads the other calendar's time.
        return creationDateTime.compareTo(another.creationDateTime);
    }

    /**
     * Each constant carries the text used in the server data. toString returns that text, and
     * through JsonValue it is also what Jackson writes for the enum.
     */
    public enum Kind {
        message("message"),
        invitation("invitation"),
        rating("rating"),
        rating_request("rating_request"),
        booking_request("booking_request"),
        booking_accepted("booking_accepted"),
        booking_rejected("booking_rejected"),
        booking_cancelled("booking_cancelled"),
        booking_finalized("booking_finalized"),
        // for rental messages
        rental_request("rental_request"),
        rental_accepted("rental_accepted"),
        rental_rejected("rental_rejected"),
        rental_cancelled("rental_cancelled"),
        /**
         * This is the one constant whose name differs from its text. Kind.valueOf needs the name,
         * while JSON output and the first pass of kindFromText use the text.
         */
        account_rest("account_reset"),
        payment_request("payment_request"),
        /**
         * getKind returns this for a null or empty kind. It has no case in getNotificationText, so
         * it yields an empty sentence, and in addUserData it falls to the sender-id rule.
         */
        unknown("unknown")
        ;
        private final String text;

        Kind(String text) {
            this.text = text;
        }

        @Override
        @JsonValue
        public String toString() {
            return text;
        }
    }
}
