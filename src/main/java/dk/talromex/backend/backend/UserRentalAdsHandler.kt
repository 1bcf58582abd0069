/*
 * Decodes a rental-ads reply. The shared decoder splits the status from the data, the data is read
 * as UserRentalAds on "success", and the outcome goes to the callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserRentalAds

internal class UserRentalAdsHandler(
    private val callback: (Response<UserRentalAds, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val response: Response<UserRentalAds, Unit> = try {
            val (status, data) = decoder.getStatusAndBody(body)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(data ?: "", object : TypeReference<UserRentalAds>() {}))
            } else {
                Response.Failure(Unit)
            }
        } catch (ex: Exception) {
            // If an error handler is set, the exception is reported to it wrapped in
            // BackendParsingError before the handler fails.
            decoder.errorHandler?.invoke(BackendParsingError(ex))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
