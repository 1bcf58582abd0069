/*
 * Arguments that open the edit screen, carrying the rental ad id.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import dk.talromex.screens.ScreenArgs

data class RentalAdEditProfileScreenArgs(val rentalAdId: Long) : ScreenArgs
