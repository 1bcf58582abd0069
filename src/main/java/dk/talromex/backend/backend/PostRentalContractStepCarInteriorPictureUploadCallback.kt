/*
 * Reports the outcome of a car-interior picture upload: the reply string is split into status and
 * body, checked for success, and reduced to Success or Failure of Unit.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class PostRentalContractStepCarInteriorPictureUploadCallback(private val callback: (response: Response<Unit, Unit>) -> Unit) : (String?) -> Unit {
  override fun invoke(statusAndBody: String?) {
    val decoder = Backend.decoder
    val response: Response<Unit, Unit> = try {
      val (status, body) = decoder.getStatusAndBody(statusAndBody)
      if (status == "success") {
        Response.Success(decoder.mapper.readValue(body ?: "", object: TypeReference<Unit>() {}))
      } else {
        Response.Failure(Unit)
      }
    } catch (e: Exception) {
      decoder.errorHandler?.invoke(BackendParsingError(e))
      // Failure carries Unit, so the caller cannot tell a parse error from a non-success status.
      Response.Failure(Unit)
    }
    callback(response)
  }
}
