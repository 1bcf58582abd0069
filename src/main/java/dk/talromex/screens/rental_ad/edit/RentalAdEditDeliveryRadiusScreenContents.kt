/*
 * Holds what the delivery radius edit screen needs: the current radius data, the update to send,
 * and an optional bottom sheet. The bottom sheet is one of two Jackson-tagged subtypes, a radius
 * picker or a feedback dialog, so serialized output carries which kind it is.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius
import dk.talromex.screens.ScreenContents

data class RentalAdEditDeliveryRadiusScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalAdEditDeliveryRadius: RentalAdEditDeliveryRadius,
    val updateRentalAdEditDeliveryRadius: UpdateRentalAdEditDeliveryRadius,
) : ScreenContents {

    /**
     * Jackson writes each subtype's type name into a "type" property, for example "feedback" for
     * Feedback, and reads that property back to pick the subtype.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
    sealed interface BottomSheetContent {
        @JsonTypeName("location_radius_km_selection")
        data class LocationRadiusKmSelection(
            val bottomSheetTitle: String,
            val values: List<RentalAdEditDeliveryRadius.DistanceSection.Location.BottomSheet.Value>,
            val selectedValueRadiusKm: Int,
        ) : BottomSheetContent

        @JsonTypeName("feedback")
        data class Feedback(
            val feedbackDialog: RentalAdEditDeliveryRadius.FeedbackSection.Dialog,
        ) : BottomSheetContent
    }
}
