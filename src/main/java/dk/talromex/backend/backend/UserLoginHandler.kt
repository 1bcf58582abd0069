/*
 * Decodes a login reply. On a "success" status the data part is read as UserLogin and wrapped in
 * Success, while any other status or any thrown exception yields Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserLogin

internal class UserLoginHandler(
    private val callback: (Response<UserLogin, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val response: Response<UserLogin, Unit> = try {
            val (status, data) = decoder.getStatusAndBody(body)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(data ?: "", object : TypeReference<UserLogin>() {}))
            } else {
                Response.Failure(Unit)
            }
        } catch (ex: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(ex))
            Response.Failure(Unit)
        }
        // This call sits outside the try, so an exception thrown by the callback itself is not
        // reported as a parsing error.
        callback(response)
    }
}
