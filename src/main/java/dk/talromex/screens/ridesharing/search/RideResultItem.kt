/*
 * Closed set of rows shown in ride search results (an alert prompt, a date header, a loading
 * footer and a ride hit), serializable polymorphically by Jackson.
 */
package dk.talromex.screens.ridesharing.search

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import java.time.LocalDate

/**
 * Each subclass is tagged by its name in a "type" property.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class RideResultItem {

    @JsonTypeName("create_ride_alert")
    object CreateRideAlertItem : RideResultItem()

    @JsonTypeName("date")
    data class DateItem(val date: LocalDate) : RideResultItem()

    @JsonTypeName("loading_more")
    object LoadingMoreItem : RideResultItem()

    @JsonTypeName("ride_search_result_hit")
    data class RideSearchResultHitItem(val rideSearchResultHit: RideSearchResultHit) : RideResultItem()
}
