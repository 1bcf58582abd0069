/*
 * Carries the content of a rental booking payment screen: the current payment data, an update
 * payload for it, and an optional bottom sheet. The sheet is a sealed set of three variants that
 * Jackson tells apart by a "type" property, so adding a variant needs its own type name.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.backend.model.domain.rental.RentalCancellationPolicy
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingPayment
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents

data class RentalBookingPaymentScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalBookingPayment: RentalBookingPayment,
    val updateRentalBookingPayment: UpdateRentalBookingPayment
) : ScreenContents {

    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type"
    )
    sealed interface BottomSheetContent {

        /**
         * Every variant supplies this title.
         */
        val bottomSheetTitle: String

        @JsonTypeName("cancellation_policy")
        data class CancellationPolicy(
            override val bottomSheetTitle: String,
            val rentalCancellationPolicy: RentalCancellationPolicy
        ) : BottomSheetContent

        /**
         * Nothing here checks that selectedValueKey matches a key in values.
         */
        @JsonTypeName("option_element_payment_cards_value_selection")
        data class OptionElementPaymentCardsValueSelection(
            val bottomSheetActionTitle: String,
            override val bottomSheetTitle: String,
            val values: List<RentalBookingPayment.Section.Element.Option.Control.PaymentCards.Value>,
            val selectedValueKey: String,
            val serverKey: String
        ) : BottomSheetContent

        /**
         * Shows a list of paragraphs under an action title.
         */
        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val bottomSheetActionTitle: String,
            override val bottomSheetTitle : String,
            val paragraphs: List<Paragraph>
        ) : BottomSheetContent
    }
}
