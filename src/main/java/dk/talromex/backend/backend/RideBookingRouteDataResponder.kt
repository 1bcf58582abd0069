/*
 * Decodes an envelope into RideBookingRouteData and delivers it to the callback. Status and body
 * come from Backend.decoder, and a non-"success" status fails quietly without reaching the error
 * handler.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rides.RideBookingRouteData

internal class RideBookingRouteDataResponder(
        private val callback: (Response<RideBookingRouteData, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(envelopeJson: String?) {
        val decoder = Backend.decoder

        val response = try {
            val (status, body) = decoder.getStatusAndBody(envelopeJson)
            when (status) {
                "success" -> {
                    val value: RideBookingRouteData = decoder.mapper.readValue(body ?: "", object : TypeReference<RideBookingRouteData>() {})
                    Response.Success(value)
                }
                else -> Response.Failure(Unit)
            }
        } catch (throwable: Exception) {
            // Only exceptions from splitting or parsing are reported here. The callback call sits
            // outside the try, so its own exceptions reach the caller.
            decoder.errorHandler?.invoke(BackendParsingError(throwable))
            Response.Failure(Unit)
        }

        callback(response)
    }
}
