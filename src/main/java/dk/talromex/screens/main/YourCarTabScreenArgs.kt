package dk.talromex.screens.main

import dk.talromex.screens.rental_ad.edit.BaseRentalAdEditProfileScreenArgs

/**
 * Args of the single-car tab, keyed by the rental ad it edits.
 */
data class YourCarTabScreenArgs(
    override val rentalAdId: Long,
) : BaseRentalAdEditProfileScreenArgs
