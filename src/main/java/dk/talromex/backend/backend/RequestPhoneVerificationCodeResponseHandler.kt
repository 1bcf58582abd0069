/*
 * Decodes a phone-verification-code response body for the callback: a "success" tag yields
 * Success(Unit), while any other tag has its content parsed into UpdateUserPhoneNumberFailure.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure

internal class RequestPhoneVerificationCodeResponseHandler(
    private val callback: (Response<Unit, UpdateUserPhoneNumberFailure?>) -> Unit,
) : (String?) -> Unit {

    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val response: Response<Unit, UpdateUserPhoneNumberFailure?> = try {
            val (tag, content) = decoder.getStatusAndBody(body)
            if (tag == "success") {
                Response.Success(decoder.mapper.readValue(content ?: "", object : TypeReference<Unit>() {}))
            } else {
                // If this parse throws, the catch below yields Failure(null), so a null failure
                // value means the failure body could not be read.
                Response.Failure(decoder.mapper.readValue(content ?: "", object : TypeReference<UpdateUserPhoneNumberFailure>() {}))
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(null)
        }
        // The callback is called once per invoke, outside the try.
        callback(response)
    }
}
