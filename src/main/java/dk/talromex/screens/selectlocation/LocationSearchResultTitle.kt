/*
 * Writes the text block of a result row from the result's kind. Each kind takes its title from its
 * own field, and cached results may add a subtitle with a formatted period. The when is an
 * expression body with no else branch, so a new result kind fails to compile until it gets a
 * branch here.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.runtime.Composable
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import androidx.compose.foundation.layout.ColumnScope

internal class LocationSearchResultTitle(private val locationSearchResultItem: LocationSearchResultItem) {

    @Composable
    operator fun ColumnScope.invoke() =
        when (val locationSearchResult = locationSearchResultItem.locationSearchResult) {
            is LocationSearchResult.CachedResult -> {
                Title(
                    text = locationSearchResult.geocodedWaypoint.name,
                )

                // The period is optional, and when it is null only the title shows. When present,
                // it splits into an interval and a zone. The interval is localized for that zone
                // and then formatted at medium size in the same zone.
                locationSearchResult.period?.let { (dateTimeInterval, zoneId) ->
                    with(DateAndTimeConversionExtensions) {
                        with(DateAndTimeFormattingExtensions) {
                            Subtitle(
                                text = dateTimeInterval.toLocalizedDateTimeInterval(zoneId)
                                    .toPresentationString(zoneId, formattingSize = FormattingSize.MEDIUM),
                            )
                        }
                    }
                }
            }

            is LocationSearchResult.CurrentLocationResult -> {
                Title(
                    text = locationSearchResult.displayText,
                )
            }

            is LocationSearchResult.PlaceResult -> {
                Title(
                    text = locationSearchResult.result.text,
                )
            }
        }
}
