/*
 * Turns a raw backend reply into a Response<Unit, Unit> for the caller. A "success" status reads
 * the body as Unit; any other status, or any exception while splitting or reading, gives
 * Failure(Unit).
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError

internal class ClearDatesCallback(private val callback: (Response<Unit, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(input: String?) {
        val decoder = Backend.decoder
        val response: Response<Unit, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(input)


            if (status == "success") {
                // An absent body is read as an empty string, and if the mapper rejects it the
                // catch below turns it into a failure.
                val data = decoder.mapper.readValue(body ?: "", ClearDatesType())
                Response.Success(data)
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))

            Response.Failure(Unit)
        }

        callback.invoke(response)
    }
}
