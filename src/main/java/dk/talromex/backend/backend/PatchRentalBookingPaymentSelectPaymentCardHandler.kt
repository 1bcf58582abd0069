/*
 * Turns a raw backend reply into a Response for the callback. The status and body are split apart,
 * and the body is decoded as RentalBookingPaymentContents only when the status equals "success".
 * Any other status gives Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentContents

internal class PatchRentalBookingPaymentSelectPaymentCardHandler(
    private val callback: (Response<RentalBookingPaymentContents, Unit>) -> Unit,
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        callback(
            with(Backend.decoder) {
                try {
                    // The destructured body shadows the raw parameter, so decoding reads only the
                    // extracted body, with null read as "".
                    val (code, body) = getStatusAndBody(body)
                    if (code == "success") {
                        Response.Success(
                            result = mapper.readValue(
                                body ?: "",
                                object : TypeReference<RentalBookingPaymentContents>() {}
                            )
                        )
                    } else {
                        Response.Failure(result = Unit)
                    }
                } catch (e: Exception) {
                    // A thrown parse error is reported to the decoder's optional handler, but the
                    // callback still receives Failure(Unit).
                    errorHandler?.invoke(BackendParsingError(e))
                    Response.Failure(result = Unit)
                }
            }
        )
    }
}
