/*
 * Runs the rental details action button click while a loading flag is raised. The flag is set
 * before the view model handles the click and cleared after it returns, so anything reading
 * loadingState sees the screen as busy for that whole call.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingRentalDetailsActionButtonClick(
    private val activity: RentalBookingRentalDetailsActivity,
    private val loadingState: MutableState<Boolean>
) {

    /**
     * The loading flag stays true until onActionButtonClicked returns.
     */
    suspend operator fun CoroutineScope.invoke()  {
        loadingState.value = true
        activity.viewModel.onActionButtonClicked()
        loadingState.value = false
    }
}
