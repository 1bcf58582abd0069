/*
 * Asks the view model to navigate to Finish whenever invoked, whatever contents are passed.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenNavigation

internal class CancelConfirmationDialogDismissedFinish(
    private val viewModel: BookingDetailViewModel,
) {
    suspend operator fun invoke(contents: BookingDetailScreenContents) {
        viewModel.navigate(ScreenNavigation.Finish)
    }
}
