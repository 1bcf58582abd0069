/*
 * Turns the current rental search query and the filter selections into request condition objects
 * for two kinds of search: one bounded by the map's visible rectangle, and one around an optional
 * chosen waypoint with optional paging. It also builds the date range label for the query. Both
 * builders copy the pickup and return times and the price limits straight across. They send an
 * empty classification set as null and omit options that have nothing selected. Nothing is stored
 * between calls.
 */
package dk.talromex.screens.rental.search

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForListSearch
import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForMapSearch
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

object RentalSearchLogic {

    /**
     * The two corners of the bounds are split into four separate coordinate fields, north-west and
     * south-east, and no waypoint data is sent, so the map rectangle alone sets the search area.
     * Classifications and options are normalized exactly as in the list builder below, so both
     * searches apply the same filter.
     */
    fun buildRentalSearchConditionsForMapSearch(
        mapBoundsQuery: MapBounds,
        rentalSearchQuery: RentalSearchQuery,
        searchRentalAdsFilter: SearchRentalAdsFilter
    ): RentalSearchConditionsForMapSearch =
        RentalSearchConditionsForMapSearch(
            northWestLatitude = mapBoundsQuery.northWestCoordinates.latitude,
            northWestLongitude = mapBoundsQuery.northWestCoordinates.longitude,
            southEastLatitude = mapBoundsQuery.southEastCoordinates.latitude,
            southEastLongitude = mapBoundsQuery.southEastCoordinates.longitude,

            pickupDateTime = rentalSearchQuery.pickupDateTime,
            returnDateTime = rentalSearchQuery.returnDateTime,
            maxPrice = searchRentalAdsFilter.maxPrice,
            minPrice = searchRentalAdsFilter.minPrice,
            classifications = searchRentalAdsFilter.selectedClassifications.ifEmpty { null },
            selectedOptions = searchRentalAdsFilter
                .selectedOptions
                .filterValues { options -> options.isNotEmpty() }
                .mapValues { (_, options) -> options.joinToString(separator = ",") }
        )

    /**
     * Every location field is null when no waypoint is set. offset and limit pass through
     * unchanged, and are null when omitted. Options with no selected values are dropped and the
     * rest joined with commas, so [a, b] becomes "a,b".
     */
    fun buildRentalSearchConditionsForListSearch(
        rentalSearchQuery: RentalSearchQuery,
        searchRentalAdsFilter: SearchRentalAdsFilter,
        offset: Int? = null,
        limit: Int? = null
    ): RentalSearchConditionsForListSearch =
        RentalSearchConditionsForListSearch(
            latitude = rentalSearchQuery.whereAtWaypoint?.coordinates?.latitude,
            longitude = rentalSearchQuery.whereAtWaypoint?.coordinates?.longitude,
            placeId = rentalSearchQuery.whereAtWaypoint?.placeId,
            query = rentalSearchQuery.whereAtWaypoint?.name,
            pickupDateTime = rentalSearchQuery.pickupDateTime,
            returnDateTime = rentalSearchQuery.returnDateTime,
            maxPrice = searchRentalAdsFilter.maxPrice,
            minPrice = searchRentalAdsFilter.minPrice,
            classifications = searchRentalAdsFilter.selectedClassifications.ifEmpty { null },
            city = rentalSearchQuery.whereAtWaypoint?.city,
            postalCode = rentalSearchQuery.whereAtWaypoint?.postalCode,
            radiusMeters = searchRentalAdsFilter.radiusMeters,
            offset = offset,
            limit = limit,
            selectedOptions = searchRentalAdsFilter
                .selectedOptions
                .filterValues { options -> options.isNotEmpty() }
                .mapValues { (_, options) -> options.joinToString(separator = ",") }
        )

    /**
     * Composable because it reads localized text. A date range is produced only when both dates
     * are present. If only the pickup is set, for example, the user still sees the prompt to add
     * dates rather than a half-open range.
     */
    @Composable
    fun buildDateTimeIntervalPresentationString(
        timeZone: ZoneId,
        pickupDateTime: LocalizedDateTime?,
        returnDateTime: LocalizedDateTime?
    ): String =
        if (pickupDateTime != null && returnDateTime != null) {
            // Pickup becomes the start and return the end of the interval, formatted in the given
            // time zone at medium size.
            LocalizedDateTimeInterval(fromDateTime = pickupDateTime, toDateTime = returnDateTime).toPresentationString(timeZone = timeZone, formattingSize = FormattingSize.MEDIUM)
        } else {
            // Localized prompt returned whenever either date is missing.
            L10n.Rental.Search.Datetime.add
        }
}
