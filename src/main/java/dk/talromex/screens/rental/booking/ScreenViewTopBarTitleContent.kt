/*
 * Builds the top app bar title for the rental period picker from the current screen contents. When
 * both pickup and return date-times are complete, the title is the rental length rounded up to
 * whole hours. Otherwise it prompts for the next missing piece, date or time, of the side being
 * edited. The availability subtitle is shown under the title.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import java.time.Duration
import kotlin.math.ceil

internal class ScreenViewTopBarTitleContent(
    private val contents: RentalPeriodPickerScreenContents?,
) : @Composable (TopAppBarTitleScope) -> Unit {
    @Composable
    override fun invoke(scope: TopAppBarTitleScope) {
        // Null contents leave the title slot empty.
        if (contents == null) {
            return
        }
        // A date-time exists only when both its date and time are set, so a date on its own still
        // counts as incomplete.
        val pickupStartDateTime: LocalizedDateTime? = if (contents.pickupDate == null || contents.pickupTime == null) {
            null
        } else {
            LocalizedDateTime.of(contents.pickupDate, contents.pickupTime)
        }
        val pickupEndDateTime: LocalizedDateTime? = if (contents.returnDate == null || contents.returnTime == null) {
            null
        } else {
            LocalizedDateTime.of(contents.returnDate, contents.returnTime)
        }
        Column {
            val title = when {
                pickupStartDateTime != null && pickupEndDateTime != null -> {
                    // Both ends are converted in the availability's time zone, then minutes are
                    // rounded up to hours: 90 minutes gives 1.5, so ceil yields 2 hours.
                    val duration = Duration.ofHours(
                        ceil(
                            BackendDateTime.durationBetween(
                                pickupStartDateTime.toBackendDateTime(contents.rentalAvailability.timeZone),
                                pickupEndDateTime.toBackendDateTime(contents.rentalAvailability.timeZone),
                            ).toMinutes() / 60.0f
                        ).toLong(),
                    )
                    with(LegacyDateAndTimeFormattingExtensions) { duration.toPresentationString(false) }
                }

                // For an incomplete period the edited side picks the prompt, and any side other
                // than PICKUP falls to the return branch.
                contents.rentalPeriodSide == RentalPeriodSide.PICKUP -> {
                    when {
                        pickupStartDateTime != null -> L10n.Rental.Search.Datetime.Pickup.title
                        // A date with no time asks for the time, and no date asks for the date.
                        contents.pickupDate != null -> L10n.RentalAd.Calendar.Pickup.time
                        else -> L10n.RentalAd.Calendar.Pickup.date
                    }
                }

                else -> {
                    when {
                        pickupEndDateTime != null -> L10n.Rental.Search.Datetime.Return.title
                        contents.returnDate != null -> L10n.RentalAd.Calendar.Return.time
                        else -> L10n.RentalAd.Calendar.Return.date
                    }
                }
            }
            Title(title)
            Text(
                text = contents.rentalAvailability.subtitle,
                style = TalroMexTheme.typography.bodyXs,
            )
        }
    }
}
