/*
 * Builds the payment screen's top app bar with an empty title and one back navigation action,
 * passing the screen's list state to the bar.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

internal class RentalBookingPaymentTopBar(
    private val lazyListState: LazyListState,
    private val activity: RentalBookingPaymentActivity,
) {
    @Composable
    operator fun ColumnScope.invoke(it: ScreenState<RentalBookingPaymentScreenContents>) {
        TopAppBar(
            {},
            lazyListState = lazyListState,
            navigationActions = {
                with(activity) {
                    // Called with the activity as receiver because ScreenNavigationAction is
                    // resolved against it; it pairs the back icon asset with a localized back
                    // label.
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.back,
                        L10n.Shared.back,
                    )
                }
            },
        )
    }
}
