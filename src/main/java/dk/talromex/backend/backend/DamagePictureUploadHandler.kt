/*
 * Turns a raw backend reply into a Response for the callback: the shared decoder splits the reply
 * into status and body, and only a "success" status has its body read into the uploaded-picture
 * step.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamagePictureUploaded

internal class DamagePictureUploadHandler(
    private val callback: (Response<RentalContractDamagePictureUploaded, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        val decoder = Backend.decoder
        val result: Response<RentalContractDamagePictureUploaded, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(response)
            if (status == "success")
                // A null body is passed to the mapper as an empty string; if the mapper throws,
                // the catch below produces a failure instead.
                Response.Success(decoder.mapper.readValue(body ?: "", object : TypeReference<RentalContractDamagePictureUploaded>() {}))
            else Response.Failure(Unit)
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        this.callback(result)
    }
}
