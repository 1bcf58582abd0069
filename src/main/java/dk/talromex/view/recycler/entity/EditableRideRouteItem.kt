package dk.talromex.view.recycler.entity

import androidx.annotation.StringRes

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * One slot of an editable ride route: either a chosen place or an empty slot that shows a prompt.
 * The subtype name is written to and read from the "type" property.
 */
@JsonTypeInfo(property = "type", use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY)
sealed class EditableRideRouteItem {
    @JsonTypeName("selected")
    data class SelectedEditableRideRouteItem(
        @param:JsonProperty("geocoded_waypoint") @get:JsonProperty("geocoded_waypoint") val geocodedWaypoint: GeocodedWaypoint
    ) : EditableRideRouteItem()

    @JsonTypeName("unselected")
    data class UnselectedEditableRideRouteItem(
        @param:JsonProperty("title_res") @get:JsonProperty("title_res") @StringRes val titleRes: Int
    ) : EditableRideRouteItem()
}
