/*
 * Bundles everything the duplicate-ride-details screen shows: the ride draft, its duplicate
 * details, a price suggestion, an optional conflicting date-time, an input-in-progress flag and an
 * optional bottom sheet. The bottom sheet is a sealed interface so Jackson can choose its variant
 * from a type name.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.rides.RideDuplicateDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForDuplicateRideDetails

data class DuplicateRideDetailsScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val conflictDateTime: BackendDateTime?,
    val rideDraftUIContents: RideDraftUIContentsForDuplicateRideDetails,
    val rideDuplicateDetails: RideDuplicateDetails,
    val ridePriceSuggestion: RidePriceSuggestion,
    val userInputInProgress: Boolean,
) : ScreenContents {
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
    )
    sealed interface BottomSheetContent {
        val title: String

        /**
         * Both variants share the title through the interface.
         */
        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val paragraphs: List<Paragraph>,
            override val title: String,
        ) : BottomSheetContent

        @JsonTypeName("luggage_selection")
        data class LuggageSelection(
            val options: List<Luggage>,
            val selectedPosition: Int,
            override val title: String,
        ) : BottomSheetContent
    }
}
