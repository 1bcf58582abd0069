/*
 * A Jackson type token that lets the mapper read a failure body as
 * RentalBookingPaymentApplyCouponError.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.api.RentalBookingPaymentApplyCouponError

class CouponCodeFailureType: TypeReference<RentalBookingPaymentApplyCouponError>()
