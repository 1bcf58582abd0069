/*
 * Reads a card-action tracking reply into a payload-free Response. Decoding happens only on
 * "success", and its result is Unit. Every other status, or a thrown parse error, yields
 * Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class PostDashboardTrackContextualCardActionHandler(
    private val callback: (Response<Unit, Unit>) -> Unit,
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        callback(
            with(Backend.decoder) {
                try {
                    // The status string is compared exactly, so any other value takes the failure
                    // branch.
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
                    // Reporting happens before the failure value is built, and the callback runs
                    // once the with block returns.
                    errorHandler?.invoke(BackendParsingError(e))
                    Response.Failure(result = Unit)
                }
            }
        )
    }
}
