/*
 * Decodes the user account reply into an Account and forwards it to the callback. A status of,
 * say, "error" still yields Failure even with a valid body, because the body is parsed only on the
 * exact "success" status.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.account.Account

internal class UserAccountResponseHandler(
        private val callback: (Response<Account, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        // The decoder is read from Backend on every message rather than stored in the handler.
        val decoder: Decoder = Backend.decoder
        val response: Response<Account, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(message)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", UserAccountTypeReference()))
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

internal class UserAccountTypeReference : TypeReference<Account>()
