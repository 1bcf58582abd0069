/*
 * Reads a RideDetails response out of a backend envelope. Only a "success" status leads to Jackson
 * parsing of the body, and each invocation that completes ends with one callback call.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rides.RideDetails

internal class RideDetailsResponder(
        private val callback: (Response<RideDetails, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(envelopeJson: String?) {
        val decoder = Backend.decoder

        val response = try {
            val (status, body) = decoder.getStatusAndBody(envelopeJson)
            when (status) {
                "success" -> {
                    val value: RideDetails = decoder.mapper.readValue(body ?: "", object : TypeReference<RideDetails>() {})
                    Response.Success(value)
                }
                else -> Response.Failure(Unit)
            }
        } catch (throwable: Exception) {
            // Catching Exception rather than Throwable lets Errors escape, and then the callback
            // is not invoked.
            decoder.errorHandler?.invoke(BackendParsingError(throwable))
            Response.Failure(Unit)
        }

        callback(response)
    }
}
