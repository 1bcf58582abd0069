/*
 * Converts a backend envelope into a RideCreateRoute result and passes it to the callback. It
 * fails with Unit on a non-"success" status and reports decode exceptions through the decoder's
 * optional error handler first.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rides.RideCreateRoute

internal class RideCreateRouteResponder(
        private val callback: (Response<RideCreateRoute, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(envelopeJson: String?) {
        val decoder = Backend.decoder

        val response = try {
            // If splitting the envelope throws, the catch below handles it the same way as a
            // Jackson error.
            val (status, body) = decoder.getStatusAndBody(envelopeJson)
            when (status) {
                "success" -> {
                    val value: RideCreateRoute = decoder.mapper.readValue(body ?: "", object : TypeReference<RideCreateRoute>() {})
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
