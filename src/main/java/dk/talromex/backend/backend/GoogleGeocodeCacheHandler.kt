/*
 * Decodes a cached geocode reply straight into a PlaceDetailResponse and hands the outcome to the
 * callback. Unlike the status-checked handlers, the whole raw string is the payload, so there is
 * no server-reported failure path, and Failure(Unit) arises only from an exception in the try.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.PlaceDetailResponse

/**
 * Handles a response with [PlaceDetailResponse].
 * The body is decoded as is, without a status check.
 */
internal class GoogleGeocodeCacheHandler(private val callback: (Response<PlaceDetailResponse, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<PlaceDetailResponse, Unit> = try {
            Response.Success(decoder.mapper.readValue(data ?: "", GoogleGeocodeCacheType()))
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
