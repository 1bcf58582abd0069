/*
 * Binds the booking settings view to its argument and contents types.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenView

interface RentalAdEditBookingSettingsScreenView :
    ScreenView<RentalAdEditBookingSettingsScreenArgs, RentalAdEditBookingSettingsScreenContents>
