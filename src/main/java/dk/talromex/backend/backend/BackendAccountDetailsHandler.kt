/*
 * Reads the status and body from a raw backend reply, parses an AccountDetails body on success,
 * and hands a Success or a bare Failure to the callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.account.AccountDetails

internal class BackendAccountDetailsHandler (private val callback: (Response<AccountDetails, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder = Backend.decoder
        val response: Response<AccountDetails, Unit> = try {
            val pair = decoder.getStatusAndBody(data)
            if (pair.first == "success") {
                // A null body is swapped for an empty string; if that read throws, the catch below
                // handles it.
                Response.Success(decoder.mapper.readValue(pair.second ?: "", object : TypeReference<AccountDetails>() {}))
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
