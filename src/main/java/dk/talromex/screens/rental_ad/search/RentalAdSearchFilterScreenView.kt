/*
 * Screen contract that renders filter contents and returns the chosen SearchRentalAdsFilter to its
 * caller when finishing.
 */
package dk.talromex.screens.rental_ad.search

import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import dk.talromex.screens.ScreenView

interface RentalAdSearchFilterScreenView : ScreenView<RentalAdSearchFilterScreenArgs, RentalAdSearchFilterScreenContents> {

    /**
     * Ends the screen and hands back the user's final filter selection.
     */
    fun finishWithResult(
        searchRentalAdsFilter: SearchRentalAdsFilter
    )
}
