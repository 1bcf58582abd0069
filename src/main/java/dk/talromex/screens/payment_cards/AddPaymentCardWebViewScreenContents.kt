/*
 * Holds the card registration data for the add-payment-card web view screen.
 */
package dk.talromex.screens.payment_cards

import dk.talromex.backend.model.domain.payment.RegisterNewCard

data class AddPaymentCardWebViewScreenContents(
        val registerNewCard: RegisterNewCard
)
