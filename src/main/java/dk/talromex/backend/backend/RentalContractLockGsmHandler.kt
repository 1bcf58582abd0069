/*
 * Parses the lock-GSM step's response body and delivers a Response to the stored callback.
 * Backend.decoder supplies the status/payload split and the mapper. A "success" status becomes
 * Success(RentalContractLockGsm). Other statuses and caught exceptions become Failure(Unit), and
 * only the exceptions are also reported to errorHandler.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm

internal class RentalContractLockGsmHandler(private val callback: (response: Response<RentalContractLockGsm, Unit>) -> Unit) :
    (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val parsedResponse = try {
            val statusAndBody = decoder.getStatusAndBody(body)
            when (statusAndBody.first) {
                "success" -> {
                    val bodyContent = statusAndBody.second ?: ""
                    Response.Success<RentalContractLockGsm>(
                        decoder.mapper.readValue<RentalContractLockGsm>(
                            bodyContent,
                            object : TypeReference<RentalContractLockGsm>() {}
                        )
                    )
                }
                else -> {
                    // Any status text other than exactly "success", for example "failure" or a
                    // null first element, lands here without any error being reported.
                    Response.Failure<Unit>(Unit)
                }
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure<Unit>(Unit)
        }
        callback(parsedResponse)
    }
}
