/*
 * Maps a ride-edit response payload to a Response. Only the status "success" followed by a body
 * parsed as Unit gives Success, and every other outcome gives Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class RidesEditCallback(private val callback: (Response<Unit, Unit>) -> Unit) : (String?) -> Unit {
	override fun invoke(responsePayload: String?) {
		val decoder: Decoder = Backend.decoder
		callback(try {
			val (status, body) = decoder.getStatusAndBody(responsePayload)
			if (status == "success") {
				Response.Success(decoder.mapper.readValue<Unit>(body.orEmpty(), RidesEditType()))
			} else {
				Response.Failure(Unit)
			}
		} catch (error: Exception) {
			// The callback is called with a Failure in this branch too, after any configured error
			// handler has seen the exception.
			decoder.errorHandler?.let { it(BackendParsingError(error)) }
			Response.Failure(Unit)
		})
	}
}

internal class RidesEditType : TypeReference<Unit>()
