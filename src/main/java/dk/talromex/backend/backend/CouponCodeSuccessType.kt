/*
 * A Jackson type token that lets the mapper read a success body as RentalBookingPaymentContents.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentContents

class CouponCodeSuccessType: TypeReference<RentalBookingPaymentContents>()
