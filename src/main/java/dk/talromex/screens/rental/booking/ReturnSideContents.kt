/*
 * Switches the contents to the return side and recomputes its scroll date through the view model
 * from both current dates.
 */
package dk.talromex.screens.rental.booking

fun returnSideContents(viewModel: RentalPeriodPickerViewModel, contents: RentalPeriodPickerScreenContents) = contents.copy(
    rentalPeriodSide = returnSide,
    scrollDate = viewModel.getScrollDateForRentalPeriodSide(
        side = returnSide,
        pickupDate = contents.pickupDate,
        returnDate = contents.returnDate,
    ),
)
