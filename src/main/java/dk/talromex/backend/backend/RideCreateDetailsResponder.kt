/*
 * Decodes the envelope into RideCreateDetails. Backend.decoder separates status and body, and
 * Jackson reads a "success" body. Parse errors are wrapped in BackendParsingError and sent to the
 * optional error handler, then returned as Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rides.RideCreateDetails

internal class RideCreateDetailsResponder(
        private val callback: (Response<RideCreateDetails, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(envelopeJson: String?) {
        val decoder = Backend.decoder

        val response = try {
            val (status, body) = decoder.getStatusAndBody(envelopeJson)
            when (status) {
                "success" -> {
                    val value: RideCreateDetails = decoder.mapper.readValue(body ?: "", object : TypeReference<RideCreateDetails>() {})
                    Response.Success(value)
                }
                else -> Response.Failure(Unit)
            }
        } catch (throwable: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(throwable))
            // A missing errorHandler only skips the report, and the callback still receives this
            // failure.
            Response.Failure(Unit)
        }

        callback(response)
    }
}
