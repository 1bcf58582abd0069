/*
 * Carries the id of the rental ad whose profile is being edited.
 */
package dk.talromex.screens.rental_ad.edit

data class RentalAdEditProfileScreenArgs(
        override val rentalAdId: Long,
) : BaseRentalAdEditProfileScreenArgs
