/*
 * Turns the raw string handed to this callback into an account balance result and passes it on to
 * the stored callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.account.AccountBalance

internal class BackendAccountBalanceHandler(private val callback: (Response<AccountBalance, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder = Backend.decoder
        val response: Response<AccountBalance, Unit> = try {
            val pair = decoder.getStatusAndBody(data)
            // Only the exact status "success" yields a parsed body; any other status becomes a
            // failure with no detail.
            if (pair.first == "success") {
                Response.Success(decoder.mapper.readValue(pair.second ?: "", object : TypeReference<AccountBalance>() {}))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            // Parse errors reach the shared error handler only when one is set.
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
