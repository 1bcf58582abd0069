/*
 * Handles the lock reply: on "success" the body is mapped to Unit, and otherwise it is read into
 * the lock error type, so that a failure can carry the server's reason.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError

internal class LockGsmHandler(
    private val callback: (Response<Unit, RentalContractLockGsmError?>) -> Unit
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        val decoder = Backend.decoder
        val result: Response<Unit, RentalContractLockGsmError?> = try {
            val (status, body) = decoder.getStatusAndBody(response)
            if (status == "success")
                Response.Success(decoder.mapper.readValue(body ?: "", object : TypeReference<Unit>() {}))
            else Response.Failure(decoder.mapper.readValue(body ?: "", object : TypeReference<RentalContractLockGsmError>() {}))
        } catch (e: Exception) {
            // Exceptions from either parse, including a malformed error body, are reported here
            // before the null failure is built.
            decoder.errorHandler?.invoke(BackendParsingError(e))
            // No error body could be parsed
            Response.Failure(null)
        }
        this.callback(result)
    }
}
