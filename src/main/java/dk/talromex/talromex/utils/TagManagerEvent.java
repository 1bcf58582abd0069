/*
 * Lists named events, each constant paired with a camelCase name string.
 */
package dk.talromex.talromex.utils;

public enum TagManagerEvent {
    LOGIN("login"),
    STANDARD_USER_CREATION("standardUserCreation"),
    FACEBOOK_USER_CREATION("facebookUserCreation"),
    OPENING("opening"),
    RIDE_SET_CREATION("rideSetCreation"),
    QUICK_BOOKING("quickBooking"),
    BOOKING_REQUEST("bookingRequest"),
    BOOKING_ACCEPT("bookingAccept"),
    RIDE_AGENT_SET_CREATION("rideAgentSetCreation"),
    RIDE_SEARCH("rideSearch");

    private String _eventName;

    TagManagerEvent(String eventName) {
        _eventName = eventName;
    }
    
    @Override
    public String toString() {
        return _eventName;
    }
}
