/*
 * Gathers the app's bundled Lottie animation files as ready-made AnimationAsset values, so callers
 * choose one by property rather than typing a file name. Each property is built once with the
 * object, so every read returns the same instance.
 */
package dk.talromex.components.assets

/**
 * Each name is a full file name in the app's assets, including its ".json" extension.
 */
object AnimationAssets {
    /**
     * Adding an animation means adding a property here whose name matches the asset file exactly,
     * including the ".json" extension.
     */
    val introSmileAmovensConTalroMex: AnimationAsset = AnimationAsset(name = "intro_smile_amovens_con_talromex.json")
    val introSmileTalroMex: AnimationAsset = AnimationAsset(name = "intro_smile_talromex.json")
    val keylessPhotos: AnimationAsset = AnimationAsset(name = "keyless_photos.json")
    val magicLoading: AnimationAsset = AnimationAsset(name = "magic_loading.json")
    val markerJump: AnimationAsset = AnimationAsset(name = "marker_jump.json")
    val markerStill: AnimationAsset = AnimationAsset(name = "marker_still.json")
    val rentalBookingInstantBooking: AnimationAsset = AnimationAsset(name = "rental_booking_instant_booking.json")
    val rentalBookingRequest: AnimationAsset = AnimationAsset(name = "rental_booking_request.json")
    val streamBookingDetailsBooked: AnimationAsset = AnimationAsset(name = "stream_booking_details_booked.json")
    val streamBookingDetailsRequested: AnimationAsset = AnimationAsset(name = "stream_booking_details_requested.json")
}
