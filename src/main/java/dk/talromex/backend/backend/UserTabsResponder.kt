/*
 * Response adapter for UserTabs replies: Backend.decoder splits the body, which is deserialized on
 * "success" and turned into Failure(Unit) otherwise.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserTabs

internal class UserTabsResponder(
    private val callback: (Response<UserTabs, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder: Decoder = Backend.decoder
        callback(
            try {
                val (status, data) = decoder.getStatusAndBody(body)
                // Compared by string equality, so any other status, null included, takes the
                // Failure branch with no error report.
                if (status == "success") {
                    Response.Success(decoder.mapper.readValue(data as String? ?: "", object : TypeReference<UserTabs>() {}))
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
