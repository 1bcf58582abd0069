/*
 * Holds the create screen's displayed state: the draft, the edit flag and at most one bottom
 * sheet. The sheet is stored as a polymorphic Jackson value, so it survives being written out and
 * read back with the rest of the screen state.
 */
package dk.talromex.screens.ride.agent

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.datetimes.TimePickerConfiguration

/**
 * Holds the same two fields as RideAgentCreateScreenArgs, and the bottom sheet shown.
 */
data class RideAgentCreateScreenContents(
    val rideAgentDraft: RideAgentDraft,
    val isEditMode: Boolean,
    // The bottom sheet the ridesharing.agent view model shows (null when none).
    val bottomSheetContent: BottomSheetContent? = null,
) : ScreenContents {

    @JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        use = JsonTypeInfo.Id.NAME
    )
    /**
     * Being sealed, a when over the shown sheet can cover all three kinds without an else branch.
     */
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
