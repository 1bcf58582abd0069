package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.ExtraMileageOption
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetails
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptions
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents

/**
 * The server's booking options, the user's changes not sent yet ([updateRentalBookingOptions],
 * reset to EMPTY after every send), the bottom sheet on screen and whether a text option is being
 * typed.
 */
data class RentalBookingRentalDetailsScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalBookingOptions: RentalBookingOptions,
    val updateRentalBookingOptions: UpdateRentalBookingOptions,
    val userInputInProgress: Boolean,
    // Held by the older presenter generation of this screen (its reducer pieces read and copy them).
    val rentalBookingRentalDetails: RentalBookingRentalDetails? = null,
    val initialRentalBookingRentalDetails: RentalBookingRentalDetails? = null,
    val messageToOwner: String? = null,
    val messageToOwnerEditionInProgress: Boolean = false,
    val selectedExtraMileageOption: ExtraMileageOption? = null,
    val isRefreshing: Boolean = false,
) : ScreenContents {

    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {

        @JsonTypeName("more_information")
        data class MoreInformation(
            val title: String,
            val paragraphs: List<Paragraph>,
        ) : BottomSheetContent

        @JsonTypeName("option_element_list_value_selection")
        data class OptionElementListValueSelection(
            val bottomSheetTitle: String,
            val listValues: List<RentalBookingOptions.Section.Element.Option.Control.ListValue>,
            val selectedValueKey: String?,
            val serverKey: String,
        ) : BottomSheetContent
    }
}
