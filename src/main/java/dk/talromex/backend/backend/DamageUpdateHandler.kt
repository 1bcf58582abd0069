/*
 * Reports the outcome of a damage update to the callback: a "success" status becomes Success, and
 * any other status or any exception becomes Failure.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class DamageUpdateHandler(
    private val callback: (Response<Unit, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        val decoder = Backend.decoder
        val result: Response<Unit, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(response)
            if (status == "success")
                // The body is still mapped to Unit, so a body the mapper rejects turns a success
                // status into a failure.
                Response.Success(decoder.mapper.readValue(body ?: "", object : TypeReference<Unit>() {}))
            else Response.Failure(Unit)
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        this.callback(result)
    }
}
