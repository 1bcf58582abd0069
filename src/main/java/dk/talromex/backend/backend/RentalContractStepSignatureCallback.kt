/*
 * Decodes a raw reply for the signature step into a Response and forwards it; any exception from
 * decoding or parsing is reported and then becomes a Failure.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature

internal class RentalContractStepSignatureCallback(private val callback: (Response<RentalContractSignature, Unit>) -> Unit) : (String?) -> Unit {
	override fun invoke(rawResponse: String?) {
		callback(try {
			val statusAndBody = Backend.decoder.getStatusAndBody(rawResponse)
			if (statusAndBody.first == "success") {
				Response.Success(
					Backend.decoder.mapper.readValue(statusAndBody.second ?: "",
						RentalContractStepSignatureTypeReference()))}
			else {
				Response.Failure(Unit)
			}
		} catch (e: Exception) {
			// Reporting is skipped when no errorHandler is set.
			Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
			Response.Failure(Unit)
		})
	}
}
