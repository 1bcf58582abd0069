/*
 * Maps each stream status icon to the image asset shown for it, using asset groups for rides,
 * rentals, ratings and other events.
 */
package dk.talromex.presentation

import dk.talromex.backend.model.domain.stream.stream.StreamElement.StatusIcon
import dk.talromex.view.utils.Asset
import dk.talromex.view.utils.Assets.Stream

val StatusIcon.asset: Asset
    get() =
        when (this) {
            StatusIcon.BookingAccepted -> Stream.Status.Ride.accept
            StatusIcon.BookingCancelled -> Stream.Status.Ride.cancel
            StatusIcon.BookingRejected -> Stream.Status.Ride.reject
            StatusIcon.BookingRequest -> Stream.Status.Ride.request
            StatusIcon.KeylessInfo -> Stream.Status.Other.keyless
            StatusIcon.OtherPayment -> Stream.Status.Other.payment
            StatusIcon.RatingAccept -> Stream.Status.Rating.accept
            StatusIcon.RatingRequest -> Stream.Status.Rating.request
            // Rating shows the same accepted-rating asset as RatingAccept.
            StatusIcon.Rating -> Stream.Status.Rating.accept
            StatusIcon.RentalAccepted -> Stream.Status.Rental.accept
            StatusIcon.RentalCancelled -> Stream.Status.Rental.cancel
            // Damage reports have no image of their own and use the general rental info asset.
            StatusIcon.RentalDamage -> Stream.Status.Rental.info
            // Extension requests take their asset from the nested Extension group under Rental.
            StatusIcon.RentalExtension -> Stream.Status.Rental.Extension.request
            StatusIcon.RentalPickup -> Stream.Status.Rental.pickupCar
            StatusIcon.RentalReturn -> Stream.Status.Rental.returnCar
            StatusIcon.RentalRejected -> Stream.Status.Rental.reject
            StatusIcon.RentalRequest -> Stream.Status.Rental.request
            StatusIcon.Smile -> Stream.Status.Other.smile
        }
