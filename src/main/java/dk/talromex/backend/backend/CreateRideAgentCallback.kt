/*
 * Reports whether a backend reply succeeded to the wrapped callback. Both outcomes carry Unit, and
 * the body is decoded through a Unit type reference only on "success".
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError

internal class CreateRideAgentCallback(
    private val callback: (Response<Unit, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(
        rawData: String?
    ) {
        val response = with(Backend.decoder) {
            try {
                val (status, body) = getStatusAndBody(rawData)
                if (status == "success") {
                    Response.Success(mapper.readValue(body ?: "", CreateRideAgentDecodeType()))
                } else {
                    Response.Failure(Unit)
                }
            } catch (e: Exception) {
                // A decode exception on a success reply is reported here and becomes
                // Failure(Unit).
                errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        }

        callback(response)
    }

}
