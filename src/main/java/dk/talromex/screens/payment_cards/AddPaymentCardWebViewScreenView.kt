/*
 * Ties the add-payment-card web view screen to its args and contents types.
 */
package dk.talromex.screens.payment_cards

import dk.talromex.screens.ScreenView

interface AddPaymentCardWebViewScreenView : ScreenView<AddPaymentCardWebViewScreenArgs, AddPaymentCardWebViewScreenContents>
