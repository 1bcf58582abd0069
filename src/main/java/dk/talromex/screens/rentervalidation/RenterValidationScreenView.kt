package dk.talromex.screens.rentervalidation

import dk.talromex.backend.model.api.rentervalidation.RenterValidationErrors
import dk.talromex.screens.ScreenView

/**
 * Renter Validation Screen View
 */
interface RenterValidationScreenView : ScreenView<RenterValidationScreenArgs, RenterValidationScreenContents> {
    /**
     * Scroll to field error
     * @param fieldError the field error
     */
    fun scrollToFieldError(fieldError: RenterValidationErrors.FieldError)

    /**
     * Show excess reduction removed dialog
     * @param minExcessReductionRenterAge the minimum renter age for excess reduction
     */
    fun showExcessReductionRemovedDialog(minExcessReductionRenterAge: Int)
}
