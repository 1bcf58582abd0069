/*
 * Turns a raw backend reply to a coupon request into a Response for the caller. A "success" status
 * reads the body as RentalBookingPaymentContents. Any other status reads it as
 * RentalBookingPaymentApplyCouponError, so the caller learns why the coupon was refused.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.RentalBookingPaymentApplyCouponError
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentContents

internal class CouponCodeCallback(private val callback: (Response<RentalBookingPaymentContents, RentalBookingPaymentApplyCouponError?>) -> Unit) : (String?) -> Unit {
    override fun invoke(input: String?) {
        val decoder = Backend.decoder
        val response: Response<RentalBookingPaymentContents, RentalBookingPaymentApplyCouponError?> = try {
            val (status, body) = decoder.getStatusAndBody(input)


            if (status == "success") {
                val data = decoder.mapper.readValue(body ?: "", CouponCodeSuccessType())
                Response.Success(data)
            } else {
                // A non-success reply whose body cannot be read as the error type throws here and
                // ends in the catch below.
                val errorResponse = decoder.mapper.readValue(body ?: "", CouponCodeFailureType())
                Response.Failure(errorResponse)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))

            // Null stands for an unreadable reply, which keeps it apart from an error the backend
            // described.
            Response.Failure(null)
        }

        callback.invoke(response)
    }
}
