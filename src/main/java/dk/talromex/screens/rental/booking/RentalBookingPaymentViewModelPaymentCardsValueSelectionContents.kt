/*
 * Returns a copy of the screen contents whose bottom sheet becomes a payment card value picker,
 * passing titles, candidate values, the selected key and the server key in that order, while every
 * other field stays as it was.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPayment

internal suspend fun paymentCardsValueSelectionContents(
    contents: RentalBookingPaymentScreenContents,
    bottomSheetActionTitle: String,
    bottomSheetTitle: String,
    values: List<RentalBookingPayment.Section.Element.Option.Control.PaymentCards.Value>,
    selectedValueKey: String,
    serverKey: String,
) = contents.copy(
    bottomSheetContent = RentalBookingPaymentScreenContents.BottomSheetContent.OptionElementPaymentCardsValueSelection(
        bottomSheetActionTitle,
        bottomSheetTitle,
        values,
        selectedValueKey,
        serverKey,
    ),
)
