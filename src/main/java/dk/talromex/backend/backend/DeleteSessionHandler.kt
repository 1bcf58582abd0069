/*
 * Turns the raw reply into Response<Unit, Unit> for the callback. It checks the decoder-extracted
 * status for "success" and falls back to Failure(Unit) on other statuses or exceptions.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class DeleteSessionHandler(
    private val callback: (Response<Unit, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<Unit, Unit> = try {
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
        // The callback is reached on both the Success and the Failure path, after any error
        // report.
        callback(response)
    }
}
