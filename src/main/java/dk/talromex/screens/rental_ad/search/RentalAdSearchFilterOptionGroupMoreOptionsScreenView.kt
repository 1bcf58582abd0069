/*
 * Extends ScreenView with finishWithResult, which the presenter calls with the group key and
 * selection when the action button is pressed.
 */
package dk.talromex.screens.rental_ad.search

import dk.talromex.screens.ScreenView

interface RentalAdSearchFilterOptionGroupMoreOptionsScreenView :
    ScreenView<
        RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs,
        RentalAdSearchFilterOptionGroupMoreOptionsScreenContents> {
    fun finishWithResult(result: RentalAdSearchFilterOptionGroupMoreOptionsResult)
}
