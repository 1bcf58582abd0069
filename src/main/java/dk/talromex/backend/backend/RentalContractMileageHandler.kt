/*
 * Parses the mileage step's response body and forwards the result to the callback. Backend.decoder
 * separates the status from the payload. A "success" status is mapped into RentalContractMileage.
 * Anything else, including an exception during parsing, ends as Failure(Unit), and only exceptions
 * reach errorHandler.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage

internal class RentalContractMileageHandler(private val callback: (response: Response<RentalContractMileage, Unit>) -> Unit) :
    (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val parsedResponse = try {
            val statusAndBody = decoder.getStatusAndBody(body)
            // The comparison is an exact, case-sensitive string match. A status of "Success"
            // therefore falls to the else branch and yields Failure(Unit).
            when (statusAndBody.first) {
                "success" -> {
                    val bodyContent = statusAndBody.second ?: ""
                    Response.Success<RentalContractMileage>(
                        decoder.mapper.readValue<RentalContractMileage>(
                            bodyContent,
                            object : TypeReference<RentalContractMileage>() {}
                        )
                    )
                }
                else -> {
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
