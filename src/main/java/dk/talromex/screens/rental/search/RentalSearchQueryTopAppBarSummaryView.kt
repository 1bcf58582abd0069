/*
 * Shows the current rental search as a tappable card with two centred single-line rows: the chosen
 * location's name and the pickup-to-return date range. Each row is cut with an ellipsis when too
 * long. Tapping anywhere on the card only calls the supplied callback. The view holds no state and
 * redraws from the query it is given.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import java.time.ZoneId

@Composable
fun RentalSearchQueryTopAppBarSummaryView(
    onEditRentalSearchQueryClicked: () -> Unit,
    rentalSearchQuery: RentalSearchQuery
) {
    Cell(
        style = Cell.Style.Card(
            backgroundColor = TalroMexTheme.colors.backgroundGray10,
            padding = PaddingValues(
                horizontal = SpacingTokens.spacing4,
                vertical = SpacingTokens.spacing2
            ),
            shapeOverride = TalroMexTheme.shapes.default
        ),
        onClick = { onEditRentalSearchQueryClicked() }
    ) {
        // Falls back to the add-location prompt when no waypoint is set or the waypoint has no
        // name.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = rentalSearchQuery.whereAtWaypoint?.name ?: L10n.Rental.Search.Location.add,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TalroMexTheme.typography.bodySStrong.copy(lineHeight = 16.sp)
        )

        // Both times are converted with the device's default zone, and the same zone is passed for
        // formatting, so the label shows local times. If either time is missing, the helper
        // returns the add-dates prompt instead.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = RentalSearchLogic.buildDateTimeIntervalPresentationString(
                timeZone = ZoneId.systemDefault(),
                pickupDateTime = rentalSearchQuery.pickupDateTime?.toLocalizedDateTime(timeZone = ZoneId.systemDefault()),
                returnDateTime = rentalSearchQuery.returnDateTime?.toLocalizedDateTime(timeZone = ZoneId.systemDefault())
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TalroMexTheme.typography.bodyXs.copy(lineHeight = 16.sp)
        )
    }
}
