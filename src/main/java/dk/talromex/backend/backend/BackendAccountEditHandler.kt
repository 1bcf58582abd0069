/*
 * Converts a raw backend reply into an AccountEdit result for the callback, with no error detail
 * carried on failure.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.account.AccountEdit

internal class BackendAccountEditHandler(private val callback: (Response<AccountEdit, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder = Backend.decoder
        val response: Response<AccountEdit, Unit> = try {
            val pair = decoder.getStatusAndBody(data)
            if (pair.first == "success") {
                Response.Success(decoder.mapper.readValue(pair.second ?: "", object : TypeReference<AccountEdit>() {}))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            // Any exception, including one from getStatusAndBody, is wrapped in
            // BackendParsingError for the optional shared handler before a plain failure is
            // returned.
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
