/*
 * Turns a reject-rental response payload into a Response for the caller. A "success" status yields
 * Success(Unit), and any other status or thrown exception yields Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class RejectRentalCallback(private val callback: (Response<Unit, Unit>) -> Unit) : (String?) -> Unit {
	override fun invoke(responsePayload: String?) {
		val decoder: Decoder = Backend.decoder
		callback(try {
			val (status, body) = decoder.getStatusAndBody(responsePayload)
			if (status == "success") {
				Response.Success(decoder.mapper.readValue<Unit>(body.orEmpty(), RejectRentalType()))
			} else {
				Response.Failure(Unit)
			}
		} catch (error: Exception) {
			// The optional error handler only hears about the exception; the callback still
			// receives a Failure afterwards.
			decoder.errorHandler?.let { it(BackendParsingError(error)) }
			Response.Failure(Unit)
		})
	}
}

internal class RejectRentalType : TypeReference<Unit>()
