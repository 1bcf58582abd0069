/*
 * Decodes a raw reply into a Response holding a list of RideAgent and passes it to the wrapped
 * callback.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rides.RideAgent

internal class RideAgentsCallback(private val callback: (Response<List<RideAgent>, Unit>) -> Unit) : (String?) -> Unit {
	override fun invoke(rawResponse: String?) {
		callback(try {
			val statusAndBody = Backend.decoder.getStatusAndBody(rawResponse)
			if (statusAndBody.first == "success") {
				Response.Success(
					Backend.decoder.mapper.readValue(statusAndBody.second ?: "",
						RideAgentsTypeReference()))}
			else {
				// Non-success replies give Failure(Unit) without their body being read.
				Response.Failure(Unit)
			}
		} catch (e: Exception) {
			Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
			Response.Failure(Unit)
		})
	}
}
