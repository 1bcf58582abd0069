/*
 * Maps a backend envelope to a RideEditDetails result. The decoder's status decides the branch,
 * Jackson reads the body on "success", and failures of any kind reach the callback as
 * Response.Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rides.RideEditDetails

internal class RideEditDetailsResponder(
        private val callback: (Response<RideEditDetails, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(envelopeJson: String?) {
        val decoder = Backend.decoder

        val response = try {
            val (status, body) = decoder.getStatusAndBody(envelopeJson)
            when (status) {
                "success" -> {
                    val value: RideEditDetails = decoder.mapper.readValue(body ?: "", object : TypeReference<RideEditDetails>() {})
                    Response.Success(value)
                }
                else -> Response.Failure(Unit)
            }
        } catch (throwable: Exception) {
            // Failure carries no detail, so the error handler is the only place the cause of a
            // parse failure is seen.
            decoder.errorHandler?.invoke(BackendParsingError(throwable))
            Response.Failure(Unit)
        }

        callback(response)
    }
}
