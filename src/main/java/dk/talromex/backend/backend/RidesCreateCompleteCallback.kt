/*
 * Decodes a ride-creation response. On a "success" status, the body is parsed into
 * RidesCreateComplete and wrapped in Success. Any other status or thrown exception becomes
 * Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rides.RidesCreateComplete

internal class RidesCreateCompleteCallback(private val callback: (Response<RidesCreateComplete, Unit>) -> Unit) : (String?) -> Unit {
	override fun invoke(responsePayload: String?) {
		val decoder: Decoder = Backend.decoder
		callback(try {
			val (status, body) = decoder.getStatusAndBody(responsePayload)
			if (status == "success") {
				// A null body is replaced with an empty string and still parsed. A failing parse
				// ends in the catch as Failure(Unit) rather than a Success.
				Response.Success(decoder.mapper.readValue<RidesCreateComplete>(body.orEmpty(), RidesCreateCompleteType()))
			} else {
				Response.Failure(Unit)
			}
		} catch (error: Exception) {
			decoder.errorHandler?.let { it(BackendParsingError(error)) }
			Response.Failure(Unit)
		})
	}
}

internal class RidesCreateCompleteType : TypeReference<RidesCreateComplete>()
