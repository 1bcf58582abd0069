/*
 * Decodes a limited ride-edit response. A "success" status with a body readable as Unit yields
 * Success, while any other status or exception yields Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class RidesEditLimitedCallback(private val callback: (Response<Unit, Unit>) -> Unit) : (String?) -> Unit {
	override fun invoke(responsePayload: String?) {
		val decoder: Decoder = Backend.decoder
		callback(try {
			val (status, body) = decoder.getStatusAndBody(responsePayload)
			if (status == "success") {
				// The status comparison is exact and case-sensitive, so a status of "Success"
				// takes the Failure branch.
				Response.Success(decoder.mapper.readValue<Unit>(body.orEmpty(), RidesEditLimitedType()))
			} else {
				Response.Failure(Unit)
			}
		} catch (error: Exception) {
			decoder.errorHandler?.let { it(BackendParsingError(error)) }
			Response.Failure(Unit)
		})
	}
}

internal class RidesEditLimitedType : TypeReference<Unit>()
