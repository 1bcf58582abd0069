/*
 * Decodes a raw reply into a Response with RentalDetails on success, or with a parsed
 * RentalDetailsError otherwise, then passes it to the wrapped callback.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalDetails
import dk.talromex.backend.model.domain.rental.RentalDetailsError

internal class RentalDetailsCallback(private val callback: (Response<RentalDetails, RentalDetailsError?>) -> Unit) : (String?) -> Unit {
	override fun invoke(rawResponse: String?) {
		callback(try {
			val statusAndBody = Backend.decoder.getStatusAndBody(rawResponse)
			if (statusAndBody.first == "success") {
				Response.Success(Backend.decoder.mapper.readValue(statusAndBody.second ?: "",
						RentalDetailsTypeReference()))}
			else {
				Response.Failure(Backend.decoder.mapper.readValue(statusAndBody.second ?: "",
						RentalDetailsErrorTypeReference()))
			}
		} catch (e: Exception) {
			Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
			// Null here means an exception occurred, which sets it apart from a Failure holding a
			// parsed RentalDetailsError.
			Response.Failure(null)
		})
	}
}
