/*
 * Turns a user-deletion response payload into a Response for the caller's callback. It yields
 * Success(Unit) on a "success" status and Failure(Unit) on any other status or exception.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class UserDeleteCallback(private val callback: (Response<Unit, Unit>) -> Unit) : (String?) -> Unit {
	override fun invoke(responsePayload: String?) {
		val decoder: Decoder = Backend.decoder
		callback(try {
			val (status, body) = decoder.getStatusAndBody(responsePayload)
			if (status == "success") {
				Response.Success(decoder.mapper.readValue<Unit>(body.orEmpty(), UserDeleteType()))
			} else {
				Response.Failure(Unit)
			}
		} catch (error: Exception) {
			// Exceptions from decoding are reported once to the optional handler, and the caller
			// still gets a Failure.
			decoder.errorHandler?.let { it(BackendParsingError(error)) }
			Response.Failure(Unit)
		})
	}
}

internal class UserDeleteType : TypeReference<Unit>()
