/*
 * Draws a fixed action button whose click launches a coroutine on the caller's scope. The
 * coroutine sets the shared loading flag, waits for the view model's action job if one is
 * returned, then clears the flag.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.components.composables.FixedButton
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.ColumnScope

internal class RentalAdEditDeliveryRadiusBottomBar(
    private val actionScope: CoroutineScope,
    private val activity: RentalAdEditDeliveryRadiusActivity,
    private val loading: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        scaffoldScope: ColumnScope,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditDeliveryRadiusScreenContents>,
    ) {
        val rentalAdEditDeliveryRadius = screenStateWithContents.contents.rentalAdEditDeliveryRadius
        FixedButton(
            text = rentalAdEditDeliveryRadius.actionTitle,
            onClick = {
                actionScope.launch {
                    loading.value = true
                    // A null result skips the wait, so loading flips back to false at once.
                    activity.viewModel.onActionButtonClicked()?.join()
                    loading.value = false
                }
            },
            loading = loading.value,
        )
    }
}
