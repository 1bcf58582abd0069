/*
 * Turns a backend envelope string into a RideBookingPayment result: the shared decoder splits
 * status from body, only "success" is parsed with Jackson, and any other status or exception
 * yields Response.Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rides.RideBookingPayment

internal class RideBookingPaymentResponder(
        private val callback: (Response<RideBookingPayment, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(envelopeJson: String?) {
        val decoder = Backend.decoder

        val response = try {
            val (status, body) = decoder.getStatusAndBody(envelopeJson)
            when (status) {
                "success" -> {
                    // A null body becomes "", which Jackson rejects, so the catch below reports it
                    // as a parsing error.
                    val value: RideBookingPayment = decoder.mapper.readValue(body ?: "", object : TypeReference<RideBookingPayment>() {})
                    Response.Success(value)
                }
                else -> Response.Failure(Unit)
            }
        } catch (throwable: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(throwable))
            Response.Failure(Unit)
        }

        callback(response)
    }
}
