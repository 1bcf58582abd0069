/*
 * Sealed item types that mix section titles with ridesharing cars and rental ads. Both rental
 * variants implement HasRentalAdId, so callers can read an ad id without telling complete ads from
 * incomplete ones.
 */
package dk.talromex.view.recycler.entity

import dk.talromex.backend.model.domain.users.UserCars

sealed class CarItem {
    data class SectionTitleCarItem(val title: String) : CarItem()

    data class RidesharingCarItem(val ridesharingCar: UserCars.RidesharingCar) :
        CarItem()

    interface HasRentalAdId {
        val rentalAdId: Long
    }

    data class RentalCarItem(val rentalAd: UserCars.RentalAd) : CarItem(),
        HasRentalAdId {
        /**
         * This value is stored at construction and is left out of the data-class equals, which
         * compares only rentalAd.
         */
        override val rentalAdId: Long = rentalAd.id
    }

    data class IncompleteRentalCarItem(val rentalAd: UserCars.IncompleteRentalAd) :
        CarItem(), HasRentalAdId {
        override val rentalAdId: Long = rentalAd.id
    }
}
