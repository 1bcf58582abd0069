/*
 * Holds an immutable snapshot of the edit-ride screen: the ride's edit details, a price
 * suggestion, the draft UI contents, an optional conflicting date-time and an optional bottom
 * sheet. The userInputInProgress flag is read by EditRideScreenLogic.canProceed together with the
 * draft's date-times. Jackson serializes the bottom sheet polymorphically across its three sealed
 * variants.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.rides.RideEditDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForEditRide

data class EditRideScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rideConflictDateTime: BackendDateTime?,
    val rideDraftUIContents: RideDraftUIContentsForEditRide,
    val rideEditDetails: RideEditDetails,
    val ridePriceSuggestion: RidePriceSuggestion,
    val userInputInProgress: Boolean
) : ScreenContents {

    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {

        /**
         * Shared by all three variants, so the sheet header is available without matching on the
         * subtype.
         */
        val title: String

        /**
         * selectedPosition indexes into options, so 1 marks the second DetourPreference as chosen.
         */
        @JsonTypeName("detour_preference_selection")
        data class DetourPreferenceSelection(
            val options: List<DetourPreference>,
            val selectedPosition: Int,
            override val title: String
        ) : BottomSheetContent

        /**
         * Same shape as the detour variant, with selectedPosition indexing the Luggage options.
         */
        @JsonTypeName("luggage_selection")
        data class LuggageSelection(
            val options: List<Luggage>,
            val selectedPosition: Int,
            override val title: String
        ) : BottomSheetContent

        /**
         * Holds read-only paragraphs and, unlike the selection variants, no selected position.
         */
        @JsonTypeName("paragraph_items")
        data class ParagraphItems(val paragraphs: List<Paragraph>, override val title: String) : BottomSheetContent
    }
}
