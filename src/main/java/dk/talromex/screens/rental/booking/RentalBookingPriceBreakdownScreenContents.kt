/*
 * Holds the screen state for the rental's price breakdown. The bottom sheet is null while nothing
 * is open, and only the paragraph items sheet can be shown.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents

/**
 * The rental's price breakdown and the explanation sheet opened from one of its price links.
 */
data class RentalBookingPriceBreakdownScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalBookingPriceBreakdown: RentalBookingPriceBreakdown,
) : ScreenContents {

    /**
     * Jackson writes the variant's name into a "type" property and reads it back to choose the
     * subclass when the state is restored.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {

        /**
         * This name is the "type" value that selects this variant when JSON is read back.
         */
        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val actionTitle: String,
            val paragraphs: List<Paragraph>,
            val title: String,
        ) : BottomSheetContent
    }
}
