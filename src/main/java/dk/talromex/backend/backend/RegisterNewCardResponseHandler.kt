/*
 * Parses the reply to a card registration request into RegisterNewCard and reports it through the
 * callback. Errors thrown while splitting or parsing become Failure.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.payment.RegisterNewCard

internal class RegisterNewCardResponseHandler(private val callback: (Response<RegisterNewCard, Unit>) -> Unit) : (String?) -> Unit {

    override fun invoke(content: String?) {
        // The callback sits outside the try, so exceptions it throws itself propagate to the
        // caller.
        callback.invoke(
            try {
                val (status, body) = Backend.decoder.getStatusAndBody(content)
                when (status) {
                    "success" -> Response.Success(Backend.decoder.mapper.readValue(body ?: "", RegisterNewCardTypeReference()))
                    else      -> Response.Failure(Unit)
                }
            } catch (e: Exception) {
                Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        )
    }

}
