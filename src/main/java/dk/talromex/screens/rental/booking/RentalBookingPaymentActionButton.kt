/*
 * Draws the payment screen's fixed action button and runs its action in the given coroutine scope,
 * switching a shared loading state on around the view model call. The label comes from the screen
 * contents, and the screen logic decides from the same state whether the button is enabled.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.components.composables.FixedButton
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.ColumnScope

internal class RentalBookingPaymentActionButton(
    private val actionScope: CoroutineScope,
    private val activity: RentalBookingPaymentActivity,
    private val loading: MutableState<Boolean>,
) {
    @Composable
    operator fun ColumnScope.invoke(
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalBookingPaymentScreenContents>,
    ) {
        FixedButton(
            text = screenStateWithContents.contents.rentalBookingPayment.actionTitle,
            onClick = {
                actionScope.launch {
                    // Loading is set before the call and cleared only after it returns, so it
                    // stays on through any suspension inside the call.
                    loading.value = true
                    activity.viewModel.onActionButtonClicked()
                    loading.value = false
                }
            },
            loading = loading.value,
            enabled = RentalBookingPaymentScreenLogic.getCanProceed(screenStateWithContents),
        )
    }
}
