/*
 * Holds the co-host screen's state: the loaded co-host data and optional bottom sheet content.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.screens.ScreenContents

data class RentalAdEditCoHostsScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalAdEditCoHosts: RentalAdEditCoHosts,
) : ScreenContents {

    /**
     * Jackson writes and reads the variant by name in a "type" property, so {"type":"feedback",
     * ...} selects Feedback.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
    )
    sealed interface BottomSheetContent {
        @JsonTypeName("feedback")
        data class Feedback(val feedbackDialog: RentalAdEditCoHosts.Section.Element.Feedback.Dialog) : BottomSheetContent
    }
}
