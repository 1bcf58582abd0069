/*
 * Turns a reply into Response<UsersEidentStatus, Unit> for callback and reports exceptions through
 * the decoder's optional errorHandler.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UsersEidentStatus

internal class UsersEidentStatusResponder(
    private val callback: (Response<UsersEidentStatus, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder: Decoder = Backend.decoder
        callback(
            try {
                val (status, data) = decoder.getStatusAndBody(body)
                if (status == "success") {
                    Response.Success(decoder.mapper.readValue(data as String? ?: "", object : TypeReference<UsersEidentStatus>() {}))
                } else {
                    Response.Failure(Unit)
                }
            } catch (e: Exception) {
                // The ?. call skips reporting when no errorHandler is set; the Failure(Unit) below
                // is produced either way, so callback still receives a result.
                decoder.errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        )
    }
}
