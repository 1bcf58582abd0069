/*
 * Pairs each tracked app event with the event-name string it is reported under; the name is
 * nullable so an entry can carry no name at all.
 */
package dk.talromex.legacy.entities

enum class AppsFlyerEvent(val appsFlyerEventName: String?) {
    BOOKING_ACCEPT("appBookingAccept"),

    BOOKING_INSTANT("appBookingInstant"),

    BOOKING_REQUEST("appBookingRequest"),

    LOGIN("appLogin"),

    /**
     * No event name is sent for this event.
     */
    OPEN(null),

    RENTAL_ACCEPT("appRentalAccept"),

    RENTAL_AD_SEARCH("appRentalAdSearch"),

    RENTAL_REQUEST("appRentalRequest"),

    RIDE_AGENT_CREATE("appRideAgentCreate"),

    RIDE_CREATE("appRideCreate"),

    RIDE_SEARCH("appRideSearch"),

    SIGN_UP_FACEBOOK("appSignupFacebook"),

    SIGN_UP_STANDARD("appSignupStandard")
}
