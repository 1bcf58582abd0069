/*
 * Two adapters turn raw backend replies for the GSM unlock step into Responses. The first reads a
 * RentalContractUnlockGsm on success and reports any other status as a bare Failure. The second
 * parses the body on both branches, as Unit on success and as RentalContractUnlockGsmError
 * otherwise.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsm
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError

internal class RentalContractStepUnlockGsmCallback(private val callback: (Response<RentalContractUnlockGsm, Unit>) -> Unit) : (String?) -> Unit {
	override fun invoke(rawResponse: String?) {
		callback(try {
			val statusAndBody = Backend.decoder.getStatusAndBody(rawResponse)
			if (statusAndBody.first == "success") {
				Response.Success(
					Backend.decoder.mapper.readValue(statusAndBody.second ?: "",
						RentalContractStepUnlockGsmTypeReference()))}
			else {
				Response.Failure(Unit)
			}
		} catch (e: Exception) {
			Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
			Response.Failure(Unit)
		})
	}
}

internal class PostRentalContractStepUnlockGsmCallback(private val callback: (Response<Unit, RentalContractUnlockGsmError?>) -> Unit) : (String?) -> Unit {
	override fun invoke(responsePayload: String?) {
		// The decoder is read once, so both parsing branches and the catch use the same instance.
		val decoder: Decoder = Backend.decoder
		callback(try {
			val (status, body) = decoder.getStatusAndBody(responsePayload)
			if (status == "success") {
				Response.Success(decoder.mapper.readValue<Unit>(body.orEmpty(), RentalContractStepUnlockGsmSuccessType()))
			} else {
				// Example: a non-success status with a null body is parsed as an empty string, and
				// if that throws, the caller gets Failure(null) rather than an error object.
				Response.Failure(decoder.mapper.readValue<RentalContractUnlockGsmError>(body.orEmpty(), RentalContractStepUnlockGsmFailureType()))
			}
		} catch (error: Exception) {
			decoder.errorHandler?.let { it(BackendParsingError(error)) }
			Response.Failure(null)
		})
	}
}

internal class RentalContractStepUnlockGsmSuccessType : TypeReference<Unit>()

internal class RentalContractStepUnlockGsmFailureType : TypeReference<RentalContractUnlockGsmError>()
