/*
 * Converts a support reply into a Support value and hands one Response per message to the
 * callback. A Failure comes either from a non-success status or from any exception raised while
 * splitting or mapping.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.Support

internal class SupportResponseHandler(
        private val callback: (Response<Support, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<Support, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(message)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", SupportTypeReference()))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback.invoke(response)
    }

}

/**
 * A new instance is created on each decode; it holds no state beyond the captured generic type
 * Support.
 */
internal class SupportTypeReference : TypeReference<Support>()
