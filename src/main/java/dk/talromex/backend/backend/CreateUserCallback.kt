/*
 * Decodes a raw backend reply into a Response with a Unit success or a SignupError failure for the
 * wrapped callback. A status other than "success" decodes the body as SignupError.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.SignupError

internal class CreateUserCallback(
    private val callback: (Response<Unit, SignupError?>) -> Unit
) : (String?) -> Unit {

    override fun invoke(
        rawData: String?
    ) {
        val response = with(Backend.decoder) {
            try {
                val (status, body) = getStatusAndBody(rawData)
                if (status == "success") {
                    Response.Success(mapper.readValue(body ?: "", CreateUserDecodeType()))
                } else {
                    Response.Failure(mapper.readValue(body ?: "", CreateUserErrorDecodeType()))
                }
            } catch (e: Exception) {
                errorHandler?.invoke(BackendParsingError(e))
                // Null marks a parsing or decoding exception, including a SignupError body that
                // could not be decoded.
                Response.Failure(null)
            }
        }

        callback(response)
    }

}
