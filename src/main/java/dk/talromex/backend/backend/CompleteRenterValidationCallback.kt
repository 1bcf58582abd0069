/*
 * Decodes a raw backend reply into a Response of CompleteRenterValidation for the wrapped
 * callback. Only the exact status "success" decodes the body; every other status gives
 * Failure(Unit) without reading it.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rentervalidation.CompleteRenterValidation

internal class CompleteRenterValidationCallback(
    private val callback: (Response<CompleteRenterValidation, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(
        rawData: String?
    ) {
        val response = with(Backend.decoder) {
            try {
                val (status, body) = getStatusAndBody(rawData)
                if (status == "success") {
                    // A null body is replaced by an empty string, so a mapper rejection of it ends
                    // in the catch below.
                    Response.Success(mapper.readValue(body ?: "", CompleteRenterValidationDecodeType()))
                } else {
                    Response.Failure(Unit)
                }
            } catch (e: Exception) {
                errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        }

        callback(response)
    }

}
