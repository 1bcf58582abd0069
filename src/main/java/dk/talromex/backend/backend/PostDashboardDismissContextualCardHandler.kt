/*
 * Reads a dismiss-card reply into a Response with no payload. A "success" status still runs the
 * extracted body through the mapper as Unit, so an unreadable body becomes Failure(Unit) through
 * the catch. Any other status fails without decoding.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class PostDashboardDismissContextualCardHandler(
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
                    // The decoder's error handler is optional; when it is null, the fault is
                    // dropped silently, but the callback is still invoked.
                    errorHandler?.invoke(BackendParsingError(e))
                    Response.Failure(result = Unit)
                }
            }
        )
    }
}
