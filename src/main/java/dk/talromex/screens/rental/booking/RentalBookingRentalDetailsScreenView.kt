/*
 * Adds screen-specific actions to the generic ScreenView for rental booking details. These are
 * bottom sheets for extra mileage, excess reduction and driving abroad, each given the values it
 * displays, plus scrolling to the nearest error.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.ExtraMileageOption
import dk.talromex.screens.ScreenView

interface RentalBookingRentalDetailsScreenView : ScreenView<RentalBookingRentalDetailsScreenArgs, RentalBookingRentalDetailsScreenContents> {

    fun openExtraMileageBottomSheet(
        extraMileageOptions: List<ExtraMileageOption>,
        selectedExtraMileageOption: ExtraMileageOption,
        freeMileage: Int
    )

    fun openExcessReductionBottomSheet(
        currency: String,
        excessReductionDailyRate: Float,
        excessReductionFrom: Float,
        excessReductionTo: Float
    )

    fun openDrivingAbroadBottomSheet(abroadHint: String)

    fun scrollToNearestError()
}
