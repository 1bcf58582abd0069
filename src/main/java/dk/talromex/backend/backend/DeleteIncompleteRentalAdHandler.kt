/*
 * Converts the reply text into Response<Unit, Unit>. Success needs the status "success" and a body
 * the mapper reads as Unit; every other outcome becomes Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class DeleteIncompleteRentalAdHandler(
    private val callback: (Response<Unit, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<Unit, Unit> = try {
            // An exception thrown by getStatusAndBody is caught by the same handler as mapper
            // errors.
            val (status, body) = decoder.getStatusAndBody(data)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", object : TypeReference<Unit>() {}))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
