/*
 * Gives each payment method its display label: cash gets the cash label, and every other method
 * shows the online label.
 */
package dk.talromex.presentation

import dk.talromex.backend.model.domain.payment.PaymentMethod
import dk.talromex.utils.L10n

val PaymentMethod.displayName: String
    get() = when (this) {
        PaymentMethod.CASH -> L10n.PaymentMethod.cash
        PaymentMethod.CARD -> L10n.PaymentMethod.online
        PaymentMethod.COUPON -> L10n.PaymentMethod.online
        PaymentMethod.NONE -> L10n.PaymentMethod.online
    }
