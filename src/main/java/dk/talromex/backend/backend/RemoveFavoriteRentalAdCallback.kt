/*
 * Maps a remove-favourite response payload to a Response. The status is checked against the
 * literal "success". A parse of the body as Unit decides Success, and every other path gives
 * Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class RemoveFavoriteRentalAdCallback(private val callback: (Response<Unit, Unit>) -> Unit) : (String?) -> Unit {
	override fun invoke(responsePayload: String?) {
		val decoder: Decoder = Backend.decoder
		callback(try {
			val (status, body) = decoder.getStatusAndBody(responsePayload)
			if (status == "success") {
				// A null body becomes an empty string before parsing. If the parse then throws,
				// the catch below turns it into a Failure.
				Response.Success(decoder.mapper.readValue<Unit>(body.orEmpty(), RemoveFavoriteRentalAdType()))
			} else {
				Response.Failure(Unit)
			}
		} catch (error: Exception) {
			decoder.errorHandler?.let { it(BackendParsingError(error)) }
			Response.Failure(Unit)
		})
	}
}

internal class RemoveFavoriteRentalAdType : TypeReference<Unit>()
