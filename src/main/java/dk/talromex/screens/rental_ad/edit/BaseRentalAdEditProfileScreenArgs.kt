package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

/**
 * Args of the screens that show a rental ad's edit profile (the listing hub and the single-car
 * tab). ScreenArgs.isSameScreenThan treats all of them as the same screen.
 */
interface BaseRentalAdEditProfileScreenArgs : ScreenArgs {
    val rentalAdId: Long
}
