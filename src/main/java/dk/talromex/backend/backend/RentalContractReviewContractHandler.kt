/*
 * Decodes the review-contract step's response body and delivers a Response to the callback.
 * getStatusAndBody splits status from payload. "success" is read into RentalContractReviewContract
 * with the decoder's mapper. Any other status, and any exception, becomes Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract

internal class RentalContractReviewContractHandler(private val callback: (response: Response<RentalContractReviewContract, Unit>) -> Unit) :
    (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val parsedResponse = try {
            val statusAndBody = decoder.getStatusAndBody(body)
            when (statusAndBody.first) {
                "success" -> {
                    val bodyContent = statusAndBody.second ?: ""
                    Response.Success<RentalContractReviewContract>(
                        decoder.mapper.readValue<RentalContractReviewContract>(
                            bodyContent,
                            object : TypeReference<RentalContractReviewContract>() {}
                        )
                    )
                }
                else -> {
                    Response.Failure<Unit>(Unit)
                }
            }
        } catch (e: Exception) {
            // The exception is wrapped in BackendParsingError before reaching the optional
            // errorHandler. If no handler is set, the error is dropped silently and only
            // Failure(Unit) is delivered.
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure<Unit>(Unit)
        }
        callback(parsedResponse)
    }
}
