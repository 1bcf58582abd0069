/*
 * Adapts a callback so it can take the raw reply text for a points balance request. The callback
 * receives Success with the parsed PointsBalance only when the status is exactly success.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.payment.PointsBalance

internal class PointsBalanceResponseHandler(private val callback: (Response<PointsBalance, Unit>) -> Unit) : (String?) -> Unit {

    override fun invoke(content: String?) {
        callback.invoke(
            try {
                val (status, body) = Backend.decoder.getStatusAndBody(content)
                // A status other than success yields Failure without notifying the error handler.
                when (status) {
                    "success" -> Response.Success(Backend.decoder.mapper.readValue(body ?: "", PointsBalanceTypeReference()))
                    else      -> Response.Failure(Unit)
                }
            } catch (e: Exception) {
                Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        )
    }

}
