/*
 * Decodes a raw renter validation reply into a Response holding RenterValidationNeededPictures and
 * forwards it; non-success statuses and exceptions both produce Failure(Unit).
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rentervalidation.RenterValidationNeededPictures

internal class RenterValidationNeededPicturesCallback(private val callback: (Response<RenterValidationNeededPictures, Unit>) -> Unit) : (String?) -> Unit {
	override fun invoke(rawResponse: String?) {
		callback(try {
			val statusAndBody = Backend.decoder.getStatusAndBody(rawResponse)
			if (statusAndBody.first == "success") {
				Response.Success(
					Backend.decoder.mapper.readValue(statusAndBody.second ?: "",
						RenterValidationNeededPicturesTypeReference()))}
			else {
				Response.Failure(Unit)
			}
		} catch (e: Exception) {
			// The exception is wrapped in BackendParsingError before it reaches the optional
			// errorHandler.
			Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
			Response.Failure(Unit)
		})
	}
}
