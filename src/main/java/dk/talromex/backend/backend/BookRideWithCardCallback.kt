/*
 * Decodes a nullable raw response string into a Response<Unit, Unit> for the wrapped callback.
 * Backend.decoder splits the string into a status and a payload. "success" reads the payload as
 * Unit, while any other status or any exception gives Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class BookRideWithCardCallback(private val callback: (Response<Unit, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(body: String?) {
        val response: Response<Unit, Unit> = try {
            val statusAndBody = Backend.decoder.getStatusAndBody(body)
            if (statusAndBody.first == "success") {
                Response.Success(
                    Backend.decoder.mapper.readValue(
                        statusAndBody.second ?: "",
                        object : TypeReference<Unit>() {}
                    )
                )
            } else {
                // The status is compared by exact string, so any other value, including a
                // differently cased "success", lands here.
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }

        callback.invoke(response)
    }
}
