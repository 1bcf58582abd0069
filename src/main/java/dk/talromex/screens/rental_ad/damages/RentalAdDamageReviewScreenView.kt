/*
 * Binds the damage review view contract to its own args and contents types.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.screens.ScreenView

interface RentalAdDamageReviewScreenView : ScreenView<RentalAdDamageReviewScreenArgs, RentalAdDamageReviewScreenContents>
