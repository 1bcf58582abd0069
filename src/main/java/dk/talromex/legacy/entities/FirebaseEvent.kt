/*
 * Pairs each app event with the string used as its Firebase event name; OPEN carries null, so
 * callers reading firebaseEventName must handle a missing name.
 */
package dk.talromex.legacy.entities

enum class FirebaseEvent(val firebaseEventName: String?) {
    BOOKING_ACCEPT("appBookingAccept"),
    BOOKING_INSTANT("appBookingInstant"),
    BOOKING_REQUEST("appBookingRequest"),
    LOGIN("appLogin"),
    OPEN(null), // Unmapped
    RENTAL_ACCEPT("appRentalAccept"),
    RENTAL_AD_SEARCH("appRentalAdSearch"),
    RENTAL_REQUEST("appRentalRequest"),
    RIDE_AGENT_CREATE("appRideAgentCreate"),
    RIDE_CREATE("appRideCreate"),
    RIDE_SEARCH("appRideSearch"),
    SIGN_UP_FACEBOOK("appSignupFacebook"),
    SIGN_UP_GOOGLE("appSignupGoogle"),
    SIGN_UP_STANDARD("appSignupStandard"),
}
