/*
 * Acts as a (String?) -> Unit that decodes the status and body and maps the outcome to a
 * Response<Unit, Unit>. The success branch carries only the Unit read back from the body.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class DeleteCreditCardHandler(
    private val callback: (Response<Unit, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<Unit, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(data)
            // The comparison is exact and case-sensitive, so a status of "Success" falls into the
            // Failure branch.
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
