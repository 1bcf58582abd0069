/*
 * Decodes a raw reply for the unlock-extra step into a Response and forwards it to the wrapped
 * callback, which receives one result per reply.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockExtra

internal class RentalContractStepUnlockExtraCallback(private val callback: (Response<RentalContractUnlockExtra, Unit>) -> Unit) : (String?) -> Unit {
	override fun invoke(rawResponse: String?) {
		callback(try {
			val statusAndBody = Backend.decoder.getStatusAndBody(rawResponse)
			if (statusAndBody.first == "success") {
				// A null body is parsed as an empty string, and parse failures go to the catch.
				Response.Success(
					Backend.decoder.mapper.readValue(statusAndBody.second ?: "",
						RentalContractStepUnlockExtraTypeReference()))}
			else {
				Response.Failure(Unit)
			}
		} catch (e: Exception) {
			Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
			Response.Failure(Unit)
		})
	}
}
