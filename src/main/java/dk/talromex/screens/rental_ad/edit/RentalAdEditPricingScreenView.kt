/*
 * Binds the screen view contract to this pricing screen's args and contents.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenView

interface RentalAdEditPricingScreenView : ScreenView<RentalAdEditPricingScreenArgs, RentalAdEditPricingScreenContents>
