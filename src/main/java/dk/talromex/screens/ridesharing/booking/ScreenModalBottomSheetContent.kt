/*
 * Renders the body of the cancel-booking bottom sheet. For an accepted booking it draws a
 * cancellation-fee table and highlights the row that matches the time left until departure, then
 * it always shows a free-text message field. The message is held in a MutableState passed in by
 * the caller, so typed text is written back to the caller's state.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import java.time.ZoneId

internal class ScreenModalBottomSheetContent(
    private val bottomSheetContent: BookingDetailScreenContents.BottomSheetContent,
    private val message: MutableState<String>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Any content that is not CancelBooking throws ClassCastException here. A booking that is
        // not accepted skips the table and shows only the message field.
        if ((bottomSheetContent as BookingDetailScreenContents.BottomSheetContent.CancelBooking).bookingAccepted) {
            val zoneId = ZoneId.systemDefault()
            val now = LocalizedDateTime.now(zoneId)
            val departureLocalizedDateTime = bottomSheetContent.departureDateTime.toLocalizedDateTime(zoneId)
            // Both thresholds come from a single reading of now in the system zone, so the three
            // conditions below leave no gaps. For example, a departure 2 hours away highlights the
            // short row, 10 hours away the medium row, and 30 hours away the long row in green.
            val threeHoursFromNow = now.plusHours(3)
            val oneDayFromNow = now.plusDays(1)
            CancellationFeeTableRow(
                color = null,
                paymentString = L10n.Ride.Cancel.refund,
                timeString = L10n.Ride.Cancel.cancellationPolicy,
                style = TalroMexTheme.typography.bodySStrong,
            )
            // Only the policy row matching the time left until departure is highlighted
            CancellationFeeTableRow(
                color = TalroMexTheme.colors.foregroundRed60.takeIf { departureLocalizedDateTime < threeHoursFromNow },
                paymentString = L10n.Ride.Cancel.policyTimeShortRefund,
                timeString = L10n.Ride.Cancel.policyTimeShort,
            )
            CancellationFeeTableRow(
                color =
                    TalroMexTheme.colors.foregroundRed60.takeIf {
                        // Both bounds are inclusive, so a departure exactly three hours or exactly
                        // one day away lands in the medium row.
                        departureLocalizedDateTime >= threeHoursFromNow && departureLocalizedDateTime <= oneDayFromNow
                    },
                paymentString = L10n.Ride.Cancel.policyTimeMediumRefund,
                timeString = L10n.Ride.Cancel.policyTimeMedium,
            )
            CancellationFeeTableRow(
                color = TalroMexTheme.colors.foregroundGreen60.takeIf { departureLocalizedDateTime > oneDayFromNow },
                paymentString = L10n.Ride.Cancel.policyTimeLongRefund,
                timeString = L10n.Ride.Cancel.policyTimeLong,
            )
        }

        InputCell(
            topPadding = SpacingTokens.spacing3,
            bottomPadding = SpacingTokens.spacing1,
            supportingText = {
                TextArea(
                    value = message.value,
                    onValueChange = { value -> message.value = value },
                    placeholder = { Text(text = L10n.Ride.Cancel.messagePlaceholder) },
                )
            },
        )
    }
}
