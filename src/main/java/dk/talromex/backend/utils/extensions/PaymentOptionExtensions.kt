/*
 * Turns each PaymentOption into a fixed lowercase string; with no else branch, any new case must
 * be mapped here before the code compiles.
 */
package dk.talromex.backend.utils.extensions

import dk.talromex.backend.model.domain.payment.PaymentOption

fun PaymentOption.toBackendString(): String =
    when (this) {
        PaymentOption.CARD -> "card"
        PaymentOption.CASH -> "cash"
        PaymentOption.COUPON -> "coupon"
        PaymentOption.POINT -> "point"
    }
