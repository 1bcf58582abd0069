package dk.talromex.screens.ridesharing.agent

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.datetimes.TimePickerConfiguration

/**
 * Contents of the ride agent create/edit screen: the draft being edited, whether an existing agent
 * is edited, and the bottom sheet currently shown (null when none).
 */
data class RideAgentCreateScreenContents(
    @param:JsonProperty("bottom_sheet_content") @get:JsonProperty("bottom_sheet_content") val bottomSheetContent: BottomSheetContent?,
    @param:JsonProperty("ride_agent_draft") @get:JsonProperty("ride_agent_draft") val rideAgentDraft: RideAgentDraft,
    @param:JsonProperty("is_edit_mode") @get:JsonProperty("is_edit_mode") val isEditMode: Boolean,
) : ScreenContents {

    @JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        use = JsonTypeInfo.Id.NAME
    )
    sealed interface BottomSheetContent {

        @JsonTypeName("flexibility_hours_selection")
        data class FlexibilityHoursSelection(
            val options: List<Int>,
            val initiallySelectedOptionIndex: Int
        ) : BottomSheetContent

        @JsonTypeName("search_radius_selection")
        data class SearchRadiusSelection(
            val options: List<Int>,
            val initiallySelectedOption: Int
        ) : BottomSheetContent

        @JsonTypeName("time_picker")
        data class TimePicker(
            val timePickerConfiguration: TimePickerConfiguration
        ) : BottomSheetContent
    }
}
