/*
 * Builds a car owner's display name, and a null or empty last name gives the first name alone with
 * no trailing space.
 */
package dk.talromex.presentation

import dk.talromex.backend.model.domain.rental.FavoriteRentalAd

val FavoriteRentalAd.CarOwner.fullName: String
    get() {
        return if (lastName.isNullOrEmpty()) {
            firstName
        } else {
            "$firstName $lastName"
        }
    }
