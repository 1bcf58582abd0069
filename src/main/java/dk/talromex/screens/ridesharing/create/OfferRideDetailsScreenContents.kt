package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.annotation.JsonTypeInfo
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion

/**
 * All fields are val, so change state with copy(); the generated equals compares every field.
 */
data class OfferRideDetailsScreenContents(
    val createdPreviousRides: Boolean,
    val rideCreateDetails: RideCreateDetails,
    val rideDraftUIContents: RideDraftUIContentsForOfferRideDetails,
    val ridePriceSuggestion: RidePriceSuggestion,
    val textInputEditionInProgress: Boolean,
    val bottomSheetContent: BottomSheetContent? = null,
    val showPartialRoutesInstantBookingDialog: Boolean = false
) {

    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent
}
