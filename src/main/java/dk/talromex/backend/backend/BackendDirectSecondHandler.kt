/*
 * Handles a raw reply whose failure body describes a DirectError; the success body carries no data
 * and is read only as Unit.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.DirectError

internal class BackendDirectSecondHandler(private val callback: (Response<Unit, DirectError?>) -> Unit) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder = Backend.decoder
        val response: Response<Unit, DirectError?> = try {
            val pair = decoder.getStatusAndBody(data)
            if (pair.first == "success") {
                Response.Success(decoder.mapper.readValue(pair.second ?: "", object : TypeReference<Unit>() {}))
            } else {
                // A failure body that does not parse as DirectError throws here and ends in the
                // catch, yielding Failure(null).
                Response.Failure(decoder.mapper.readValue(pair.second ?: "", object : TypeReference<DirectError>() {}))
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(null)
        }
        callback(response)
    }
}
