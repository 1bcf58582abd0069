package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicScreenArgs
import dk.talromex.screens_mvp.ScreenView

/**
 * View of the dynamic pricing screen; it closes with RESULT_OK once the rates are saved.
 */
interface RentalAdEditPricingEditDynamicScreenView : ScreenView<RentalAdEditPricingEditDynamicScreenArgs, RentalAdEditPricingEditDynamicScreenContents> {
    fun finishWithResult()
}
