/*
 * Turns the identity-verification step's response body into
 * Response<RentalContractIdentityVerification, Unit> and passes it to the callback. The status
 * from Backend.decoder decides the branch. "success" is parsed with the shared mapper, and
 * everything else, including exceptions, becomes Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractIdentityVerification

/**
 * The class implements (String?) -> Unit, so an instance can be passed wherever a function taking
 * a possibly null body is expected. The callback is fixed when the instance is created.
 */
internal class RentalContractIdentityVerificationHandler(private val callback: (response: Response<RentalContractIdentityVerification, Unit>) -> Unit) :
    (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val parsedResponse = try {
            val statusAndBody = decoder.getStatusAndBody(body)
            when (statusAndBody.first) {
                "success" -> {
                    val bodyContent = statusAndBody.second ?: ""
                    Response.Success<RentalContractIdentityVerification>(
                        decoder.mapper.readValue<RentalContractIdentityVerification>(
                            bodyContent,
                            object : TypeReference<RentalContractIdentityVerification>() {}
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
