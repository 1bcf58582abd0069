/*
 * Decodes a raw reply for the wait step into a Response holding a RentalContractWait and passes it
 * to the wrapped callback.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait

internal class RentalContractStepWaitCallback(private val callback: (Response<RentalContractWait, Unit>) -> Unit) : (String?) -> Unit {
	override fun invoke(rawResponse: String?) {
		callback(try {
			val statusAndBody = Backend.decoder.getStatusAndBody(rawResponse)
			if (statusAndBody.first == "success") {
				Response.Success(
					Backend.decoder.mapper.readValue(statusAndBody.second ?: "",
						RentalContractStepWaitTypeReference()))}
			else {
				// The failure case carries no detail, so callers cannot tell a non-success reply
				// from a parse error.
				Response.Failure(Unit)
			}
		} catch (e: Exception) {
			Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
			Response.Failure(Unit)
		})
	}
}
