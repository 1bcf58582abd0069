/*
 * Declares each bundled animation JSON file once as a shared AnimationAsset, so callers refer to
 * these constants instead of repeating file-name strings; the two marker entries point at separate
 * jump and still files.
 */
package dk.talromex.view.utils

object AnimationAssets {
    val introSmileAmovens: AnimationAsset = AnimationAsset(name = "intro_smile_amovens.json")
    val introSmileTalroMex: AnimationAsset = AnimationAsset(name = "intro_smile_talromex.json")
    val jumpingMarker: AnimationAsset = AnimationAsset(name = "marker_jump.json")
    val keylessPhotos: AnimationAsset = AnimationAsset(name = "keyless_photos.json")
    val rentalBookingInstantBooking: AnimationAsset = AnimationAsset(name = "rental_booking_instant_booking.json")
    val rentalBookingRequest: AnimationAsset = AnimationAsset(name = "rental_booking_request.json")
    val standingMarker: AnimationAsset = AnimationAsset(name = "marker_still.json")
}
