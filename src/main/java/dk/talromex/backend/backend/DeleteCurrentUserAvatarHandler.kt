/*
 * Splits the raw data into status and body, wraps the result as Success or Failure(Unit), and
 * reports parse exceptions before the callback fires.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class DeleteCurrentUserAvatarHandler(
    private val callback: (Response<Unit, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(data: String?) {
        // Backend.decoder is read on every invoke, so the decoder in place at parse time is used,
        // not the one present at construction.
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
        callback(response)
    }
}
