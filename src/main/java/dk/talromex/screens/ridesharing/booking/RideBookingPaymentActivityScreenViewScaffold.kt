/*
 * Draws the top area of the payment screen: an app bar with a back navigation action and an info
 * action, the route summary and a divider linked to the list's scroll. It accepts any screen
 * state, so the bar can show before contents exist. The route view needs contents and is skipped
 * until they are present. Taps on the info action are forwarded to the activity's view model.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.runtime.Composable

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

import androidx.compose.material3.Text

import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.foundation.lazy.LazyListState

internal class RideBookingPaymentActivityScreenViewScaffold(
    private val lazyListState: LazyListState,
    private val activity: RideBookingPaymentActivity,
) {
    @Composable
    public operator fun invoke(scope: ColumnScope, screenState: ScreenState<RideBookingPaymentScreenContents>) {
        // May be null; the route view below is drawn only when it is not.
        val contents = screenState.contentsOrNull()
        scope.TopAppBar(
            title = { Text(text = L10n.Booking.Payment.title) },
            navigationActions = {
                with(activity) {
                    ScreenNavigationAction(
                        asset = Assets.Navigation.TopBar.back,
                        contentDescription = L10n.Shared.back,
                    )
                }
            },
            actions = {
                val drawable = Assets.Navigation.TopBar.info
                ImageAction(
                    asset = drawable,
                    contentDescription = L10n.Booking.Payment.Info.title,
                    onClick = { activity.viewModel.onInfoActionClicked() },
                )
            },
        )

        if (contents != null) {
            // The via parameter always gets an empty list here. Pickup and dropoff come from the
            // matched points in the contents rather than from rideBookingPayment.
            RouteView(
                departureDateTime = contents.rideBookingPayment.departureDateTime,
                from = contents.rideBookingPayment.rideFrom,
                to = contents.rideBookingPayment.rideTo,
                via = emptyList(),
                pickup = contents.matchedPickup,
                dropoff = contents.matchedDropoff,
            )
        }
        DividerOnScrollTop(lazyListState)
    }
}
