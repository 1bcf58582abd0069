/*
 * Turns the raw status-and-body string of a rental contract post into a Response, parsing the body
 * with Jackson on success and passing the result to the wrapped callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost

internal class PostRentalContractPostCallback(private val callback: (response: Response<RentalContractPost, Unit>) -> Unit) : (String?) -> Unit {
  override fun invoke(statusAndBody: String?) {
    val decoder = Backend.decoder
    val response: Response<RentalContractPost, Unit> = try {
      val (status, body) = decoder.getStatusAndBody(statusAndBody)
      if (status == "success") {
        // A null body becomes an empty string, which Jackson's readValue rejects as having no
        // content, so it ends in the catch branch as a Failure.
        Response.Success(decoder.mapper.readValue(body ?: "", object: TypeReference<RentalContractPost>() {}))
      } else {
        Response.Failure(Unit)
      }
    } catch (e: Exception) {
      decoder.errorHandler?.invoke(BackendParsingError(e))
      Response.Failure(Unit)
    }
    callback(response)
  }
}
