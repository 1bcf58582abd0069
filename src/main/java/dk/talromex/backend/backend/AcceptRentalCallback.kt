/*
 * Decodes a nullable raw response string into a Response for the wrapped callback. Backend.decoder
 * splits the string into a status and a payload. Exactly "success" reads the payload as Unit, any
 * other status reads it as AcceptRentalError, and a thrown exception ends in Failure(null).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.AcceptRentalError

internal class AcceptRentalCallback(private val callback: (Response<Unit, AcceptRentalError?>) -> Unit) : (String?) -> Unit {
    override fun invoke(body: String?) {
        val response: Response<Unit, AcceptRentalError?> = try {
            val statusAndBody = Backend.decoder.getStatusAndBody(body)
            if (statusAndBody.first == "success") {
                Response.Success(
                    Backend.decoder.mapper.readValue(
                        statusAndBody.second ?: "",
                        object : TypeReference<Unit>() {}
                    )
                )
            } else {
                Response.Failure(
                    Backend.decoder.mapper.readValue(
                        statusAndBody.second ?: "",
                        object : TypeReference<AcceptRentalError>() {}
                    )
                )
            }
        } catch (e: Exception) {
            // A failure with a null error means the body could not be decoded, unlike an
            // AcceptRentalError read from a non-success payload.
            Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(null)
        }

        callback.invoke(response)
    }
}
