/*
 * Draws the fixed bottom area of the ride booking payment screen: a divider linked to the list's
 * scroll state, a tappable total-price row and the main action button. Both taps are forwarded to
 * the activity's view model. The row shows a spinner in place of the price while pricing is being
 * updated. The button label follows the booking mode, and its enabled state comes from
 * RideBookingPaymentScreenLogic.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.utils.logger.LocalLogger

import androidx.compose.material3.Text

import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.foundation.lazy.LazyListState

internal class RideBookingPaymentActivityScreenViewBottomSummary(
    private val lazyListState: LazyListState,
    private val activity: RideBookingPaymentActivity,
) {
    @Composable
    public operator fun invoke(
        scope: ColumnScope,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        // Receives this class's LazyListState, the same kind of state the content list scrolls
        // with, so the divider can follow that list's scroll position.
        DividerOnScrollBottom(lazyListState)
        Cell(
            style = Cell.Style.Regular(),
            horizontalPadding = SpacingTokens.spacing3,
            verticalPadding = SpacingTokens.spacing3,
            onClick = { activity.viewModel.onBottomSummaryClicked() },
            trailingContent = {
                if (contents.updatingRidePricing) {
                    // While updatingRidePricing is true the formatted price is not drawn, so an
                    // old amount is not shown during repricing.
                    Spinner(size = SpinnerDefaults.iconSize)
                } else {
                    // Formats the amount with its currency code through CurrencyUtils, handing it
                    // the composition-local logger, then places the result inside the localized
                    // price string.
                    Text(
                        text = L10n.Ride.Booking.Order.price(
                            CurrencyUtils.format(
                                contents.ridePricing.priceAmount,
                                contents.ridePricing.currencyCode,
                                logger = LocalLogger.current,
                            ),
                        ),
                        style = TalroMexTheme.typography.bodySStrong,
                    )
                }
            },
            content = { Text(text = L10n.Booking.Payment.total) },
        )
        FixedButton(
            onClick = { activity.viewModel.onActionButtonClicked() },
            text = when (contents.rideBookingPayment.bookingMode) {
                BookingMode.INSTANT -> L10n.Booking.Options.bookAction
                BookingMode.REQUEST -> L10n.Booking.Options.requestAction
            },
            loading = false,
            enabled = with(RideBookingPaymentScreenLogic) { screenStateWithContents.canProceed },
        )
    }
}
