/*
 * Acknowledges an app-event registration reply. On a "success" status the extracted body is still
 * passed through the mapper as Unit, so a body the mapper rejects becomes a failure through the
 * catch below. Any other status gives Failure(Unit) straight away.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class PostAppEventRegisterHandler(
    private val callback: (Response<Unit, Unit>) -> Unit,
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        callback(
            with(Backend.decoder) {
                try {
                    val (code, body) = getStatusAndBody(body)
                    if (code == "success") {
                        Response.Success(
                            result = mapper.readValue(
                                body ?: "",
                                object : TypeReference<Unit>() {}
                            )
                        )
                    } else {
                        Response.Failure(result = Unit)
                    }
                } catch (e: Exception) {
                    // The callback sits outside the try, so only parsing faults are caught here,
                    // not faults thrown by the callback.
                    errorHandler?.invoke(BackendParsingError(e))
                    Response.Failure(result = Unit)
                }
            }
        )
    }
}
