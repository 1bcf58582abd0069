/*
 * Shows a modal bottom sheet that summarizes a rental search query as two tappable outline cells,
 * one for the location and one for the pickup and return times. It holds no state of its own: it
 * reads the passed RentalSearchQuery on each composition and hands taps and sheet dismissal to the
 * caller's lambdas. The caller therefore owns both the query and the sheet state, and must pass in
 * an updated query for the text to change. A cell shows its "add" prompt whenever its part of the
 * query is missing.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import dk.talromex.R
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

/**
 * Tapping a cell never edits the query here. The click only invokes the matching callback, which
 * is expected to open an editor and later pass back a new rentalSearchQuery. The location line is
 * capped at one ellipsized line, so a long waypoint name cannot grow the cell.
 */
@Composable
fun EditRentalSearchQueryScreenModalBottomSheet(
    onBottomSheetClosed: () -> Unit,
    onWhenDateTimeIntervalClicked: () -> Unit,
    onWhereAtClicked: () -> Unit,
    sheetState: SheetState,
    rentalSearchQuery: RentalSearchQuery
) {
    // Equal spacers above and below the two cells pad the sheet body. The close callback and
    // sheetState go to ScreenModalBottomSheet unchanged.
    ScreenModalBottomSheet(
        onBottomSheetClosed = onBottomSheetClosed,
        sheetState = sheetState,
        bodyContent = {
            Spacer(modifier = Modifier.height(SpacingTokens.spacing4))
            Cell(
                style = Cell.Style.Outline(false),
                onClick = { onWhereAtClicked() },
                leadingContent = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_where),
                        contentDescription = L10n.Rental.Search.Location.title
                    )
                },
                content = {
                    Subtitle(text = L10n.Rental.Search.Location.title)
                    Text(
                        text = rentalSearchQuery.whereAtWaypoint?.name ?: L10n.Rental.Search.Location.add,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TitleDefaults.style
                    )
                }
            )
            Cell(
                style = Cell.Style.Outline(false),
                onClick = { onWhenDateTimeIntervalClicked() },
                leadingContent = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_clock),
                        contentDescription = L10n.Rental.Search.Datetime.title
                    )
                },
                content = {
                    Subtitle(text = L10n.Rental.Search.Datetime.title)
                    val zoneId: ZoneId = ZoneId.systemDefault()
                    val pickupDateTime = rentalSearchQuery.pickupDateTime
                    val returnDateTime = rentalSearchQuery.returnDateTime
                    Title(
                        text = if (pickupDateTime != null && returnDateTime != null) {
                            // The interval is formatted only when both pickup and return are set.
                            // If either is null, the add prompt shows, so a half-filled query
                            // looks the same as an empty one. with(...) brings the formatting
                            // extensions into scope.
                            with(DateAndTimeFormattingExtensions) {
                                // Both ends are converted with the device's default zone, read
                                // during each composition. The same zone is passed to
                                // toPresentationString, so the conversion and the formatting
                                // agree.
                                LocalizedDateTimeInterval(
                                    pickupDateTime.toLocalizedDateTime(zoneId),
                                    returnDateTime.toLocalizedDateTime(zoneId)
                                ).toPresentationString(zoneId, FormattingSize.MEDIUM)
                            }
                        } else
                            L10n.Rental.Search.Datetime.add
                    )
                }
            )
            Spacer(modifier = Modifier.height(SpacingTokens.spacing4))
        }
    )
}
