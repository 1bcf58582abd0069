/*
 * Reads a message listing the user's credit cards into a List<CreditCard> and delivers it as a
 * Response through the callback. A success status with a body of [] gives Success with an empty
 * list, not Failure.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.payment.CreditCard

internal class UserCreditCardsResponseHandler(
        private val callback: (Response<List<CreditCard>, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<List<CreditCard>, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(message)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", UserCreditCardsTypeReference()))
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

/**
 * A plain List class token would lose the CreditCard element type, so this subclass is needed to
 * keep it.
 */
internal class UserCreditCardsTypeReference : TypeReference<List<CreditCard>>()
