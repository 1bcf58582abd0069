/*
 * Draws one map marker for a rental listing, showing its daily price and currency symbol in a
 * rounded, bordered row. The marker's state is kept across recompositions by position. The
 * selected flag drives three things: the border width, the border colour and a raised zIndex. A
 * click passes the whole marker info back to the caller and consumes the event.
 */
package dk.talromex.composables.maps

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.map.RentalAdListingMapMarkerInfo
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.extensions.toGoogleLatLng
import dk.talromex.utils.logger.LocalLogger

@Composable
fun RentalAdListingMapMarker(
    onClick: (RentalAdListingMapMarkerInfo) -> Unit,
    rentalAdListingMapMarkerInfo: RentalAdListingMapMarkerInfo,
    zIndex: Float,
) {
    val rentalAdListing = rentalAdListingMapMarkerInfo.rentalAdListing
    val selected = rentalAdListingMapMarkerInfo.selected
    // A short-period price is converted to Float and wins when present. Only when it is null does
    // the listing's averageDailyRate supply the shown amount.
    val dailyRate = rentalAdListing.shortPeriodPrice?.toFloat() ?: rentalAdListing.averageDailyRate
    val currencyCode = rentalAdListing.currencyCode
    val coordinatesString = rentalAdListingMapMarkerInfo.coordinates.toString()
    // The key is the coordinates' string form rather than the object. A recomposition with equal
    // coordinates therefore reuses the same MarkerState, and a new position creates a fresh state
    // at the converted LatLng.
    val markerState = remember(coordinatesString) {
        MarkerState(position = rentalAdListingMapMarkerInfo.coordinates.toGoogleLatLng())
    }

    // The marker content is re-rendered whenever one of the keys changes
    MarkerComposable(
        selected, dailyRate, currencyCode,
        state = markerState,
        anchor = Offset(0.5f, 0.5f),
        // Selected markers are drawn above unselected ones
        zIndex = zIndex + (if (!rentalAdListingMapMarkerInfo.selected) 0f else 0.5f),
        onClick = {
            onClick(rentalAdListingMapMarkerInfo)
            true
        },
        content = {
            Row(
                modifier = Modifier
                    .clip(TalroMexTheme.shapes.inner)
                    .then(
                        Modifier
                            .border(
                                width = if (rentalAdListingMapMarkerInfo.selected) 2.dp else 1.dp,
                                color = if (rentalAdListingMapMarkerInfo.selected) TalroMexTheme.colors.backgroundBlue60 else TalroMexTheme.colors.backgroundGray30,
                                shape = TalroMexTheme.shapes.inner,
                            )
                            .background(
                                color = TalroMexTheme.colors.backgroundPlain,
                            )
                            .padding(
                                horizontal = SpacingTokens.spacing2,
                                vertical = 6.dp,
                            )
                    ),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The amount is formatted by CurrencyUtils.format. The same dailyRate value is
                // also a MarkerComposable key, so a price change re-renders this content.
                Text(
                    text = dailyRate.let {
                        CurrencyUtils.format(it)
                    },
                    style = TalroMexTheme.typography.bodySStrong,
                )
                // The symbol is looked up from currencyCode, with the logger from the current
                // composition passed along. It sits beside the amount, one spacing token apart.
                Text(
                    text = CurrencyUtils.getCurrencySymbol(
                        currencyCode,
                        LocalLogger.current,
                    ),
                    style = TalroMexTheme.typography.bodySStrong,
                )
            }
        },
    )
}
