/*
 * Feeds callback a Response<UserWelcomeFlow, Unit> built from a reply body; success needs the
 * status "success" and a payload the mapper can read.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserWelcomeFlow

internal class UserWelcomeFlowResponder(
    private val callback: (Response<UserWelcomeFlow, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder: Decoder = Backend.decoder
        callback(
            try {
                val (status, data) = decoder.getStatusAndBody(body)
                if (status == "success") {
                    // Example: a null payload is replaced by "", which the mapper then receives as
                    // empty input; anything it throws is caught, reported and sent as
                    // Failure(Unit).
                    Response.Success(decoder.mapper.readValue(data as String? ?: "", object : TypeReference<UserWelcomeFlow>() {}))
                } else {
                    Response.Failure(Unit)
                }
            } catch (e: Exception) {
                decoder.errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        )
    }
}
