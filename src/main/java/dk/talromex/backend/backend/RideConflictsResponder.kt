/*
 * Parses an envelope into RideConflicts for the callback, which gets one call per invocation with
 * either Response.Success or Response.Failure(Unit). The decoder is read from Backend on each
 * call, not at construction.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.ridesharing.RideConflicts

internal class RideConflictsResponder(
        private val callback: (Response<RideConflicts, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(envelopeJson: String?) {
        val decoder = Backend.decoder

        val response = try {
            val (status, body) = decoder.getStatusAndBody(envelopeJson)
            // The status match is exact and case-sensitive, and anything besides "success" fails
            // without notifying the error handler.
            when (status) {
                "success" -> {
                    val value: RideConflicts = decoder.mapper.readValue(body ?: "", object : TypeReference<RideConflicts>() {})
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
