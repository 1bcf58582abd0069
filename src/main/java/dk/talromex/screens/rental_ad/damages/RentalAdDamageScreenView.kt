/*
 * Binds the single-damage view contract to its own args and contents types.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.screens.ScreenView

internal interface RentalAdDamageScreenView : ScreenView<RentalAdDamageScreenArgs, RentalAdDamageScreenContents>
