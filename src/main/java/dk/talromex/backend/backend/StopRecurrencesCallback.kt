/*
 * Turns a raw backend reply to a stop-recurrences request into a Response<Unit, Unit>. Only a
 * "success" status gives Success, and every other status or exception gives Failure(Unit).
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError

internal class StopRecurrencesCallback(private val callback: (Response<Unit, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(input: String?) {
        val decoder = Backend.decoder
        val response: Response<Unit, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(input)


            if (status == "success") {
                val data = decoder.mapper.readValue(body ?: "", StopRecurrencesType())
                Response.Success(data)
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))

            Response.Failure(Unit)
        }

        // This call sits outside the try, so an exception thrown by the callback is not reported
        // as a parsing error.
        callback.invoke(response)
    }
}
