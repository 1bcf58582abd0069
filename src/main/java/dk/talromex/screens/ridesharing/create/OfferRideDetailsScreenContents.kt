/*
 * Holds the state shown on the offer-ride details screen: the ride's create details, draft UI
 * contents and price suggestion, plus flags for text editing and the partial-routes instant
 * booking dialog. The optional bottom sheet is a sealed hierarchy that Jackson serializes
 * polymorphically, and it defaults to null.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents

data class OfferRideDetailsScreenContents(
    val createdPreviousRides: Boolean,
    val rideCreateDetails: RideCreateDetails,
    val rideDraftUIContents: RideDraftUIContentsForOfferRideDetails,
    val ridePriceSuggestion: RidePriceSuggestion,
    val textInputEditionInProgress: Boolean,
    val bottomSheetContent: BottomSheetContent? = null,
    val showPartialRoutesInstantBookingDialog: Boolean = false
) : ScreenContents {

    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {

        @JsonTypeName("luggage_selection")
        data class LuggageSelection(
            val luggageValues: List<Luggage>,
            val selectedLuggageIndex: Int,
            val title: String
        ) : BottomSheetContent

        @JsonTypeName("paragraph_items")
        data class ParagraphItems(val paragraphs: List<Paragraph>, val title: String) : BottomSheetContent
    }
}
