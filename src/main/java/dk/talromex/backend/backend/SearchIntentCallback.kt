/*
 * Turns a raw backend reply to a search intent request into a Response<Unit, Unit>. A "success"
 * status reads the body as Unit; any other status, or any exception while splitting or reading,
 * gives Failure(Unit).
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError

internal class SearchIntentCallback(private val callback: (Response<Unit, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(input: String?) {
        val decoder = Backend.decoder
        val response: Response<Unit, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(input)


            if (status == "success") {
                val data = decoder.mapper.readValue(body ?: "", SearchIntentType())
                Response.Success(data)
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            // Reported only when an error handler is set; the caller is still notified below.
            decoder.errorHandler?.invoke(BackendParsingError(e))

            Response.Failure(Unit)
        }

        callback.invoke(response)
    }
}
