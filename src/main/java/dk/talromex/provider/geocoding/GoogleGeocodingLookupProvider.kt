/*
 * Resolves coordinates to a GeocodedWaypoint through Google's Geocoding web API, using the
 * injected Ktor HttpClient. reverseGeocode builds the request URL and binds the effect from get,
 * which sends the request, deserializes the body into GeocoderResponse and maps only the first
 * result into domain fields. Both functions return deferred effects, so nothing is sent until the
 * returned lambda runs inside a Raise<Throwable> scope, and non-fatal failures come out as raised
 * Throwables.
 */
package dk.talromex.provider.geocoding

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

import io.ktor.client.statement.HttpStatement

import io.ktor.http.isSuccess
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url

import arrow.core.nonFatalOrThrow

import arrow.core.raise.Raise

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.utils.legacy.Constants
import dk.talromex.utils.extensions.getRadius

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.util.reflect.TypeInfo

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import kotlin.reflect.typeOf
import javax.inject.Inject

public class GoogleGeocodingLookupProvider @Inject constructor(private val httpClient: HttpClient) : GeocodingLookupProvider {

    private val apiKey: String = Constants.TALROMEX_ANDROID_API_KEY_FOR_GOOGLE_WEB_APIS

    /**
     * Every exception thrown inside this block is caught below and raised through nonFatalOrThrow
     * rather than rethrown.
     */
    private fun get(url: Url): suspend Raise<Throwable>.() -> GeocodedWaypoint = {
        try {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.url(url)
            val response = HttpStatement(requestBuilder, httpClient).execute()

            // A response whose status is not a success is reported as a failure before the body is
            // read.
            if (!response.status.isSuccess()) raise(RuntimeException("Failed to get a result"))

            // The reflected type is optional; it is left out where it can't be resolved
            val responseType = try {
                typeOf<GeocoderResponse>()
            } catch (e: Throwable) {
                null
            }
            // The cast is needed because body with an explicit TypeInfo is not typed by the
            // caller.
            val result = response.call
                .body(TypeInfo(GeocoderResponse::class, responseType)) as GeocoderResponse


            // Only the first result is used, so any later results in the response are ignored.
            val bestMatch = result.results.firstOrNull()
            val street = bestMatch?.formattedAddress?.split(",")?.firstOrNull()

            // Raising here stops the mapping, so every line below may treat bestMatch and street
            // as present.
            if (bestMatch == null || street == null) raise(RuntimeException("No proper results found"))


            val addressComponents = bestMatch.addressComponents

            // Falls back to the sublocality when no component is tagged as a locality; if neither
            // exists, the city becomes an empty string.
            val locality = addressComponents
                .find { PlaceType.locality in it.types }
                ?: addressComponents
                    .find { PlaceType.sublocality in it.types }

            val zipOrPostalCode = addressComponents
                .find { PlaceType.postalCode in it.types }

            val country = addressComponents
                .find { PlaceType.country in it.types }

            // Builds the street line: it uses the first comma segment of the formatted address
            // when a street-address component exists, otherwise "number route" (for example "12
            // Vesterbrogade"), otherwise the route alone, otherwise null.
            val streetDetail = addressComponents
                .find { PlaceType.streetAddress in it.types }
                .let { streetAddress ->
                    if (streetAddress == null) {

                        addressComponents
                            .find { PlaceType.streetNumber in it.types }
                            ?.let {
                                // first cannot throw here, because the enclosing find has already
                                // found a street-number component.
                                val address = addressComponents
                                    .first { PlaceType.streetNumber in it.types }
                                    .longName
                                val route = addressComponents
                                    .find { PlaceType.route in it.types }
                                    ?.longName
                                // listOfNotNull drops a missing route, so a lone number gives "12"
                                // with no trailing space.
                                listOfNotNull(address, route).joinToString(" ")
                            }
                            ?: addressComponents
                                .find { PlaceType.route in it.types }
                                ?.longName
                    } else {
                        bestMatch.formattedAddress.split(",").first()
                    }
                }

            // The viewport corners become bounds so that getRadius can turn the result's extent
            // into a radius in meters.
            val bounds = LatLngBounds(
                /* southwest = */
                LatLng(
                    bestMatch.geometry.viewport.southwest.lat,
                    bestMatch.geometry.viewport.southwest.lng,
                ),
                /* northeast = */
                LatLng(
                    bestMatch.geometry.viewport.northeast.lat,
                    bestMatch.geometry.viewport.northeast.lng,
                ),
            )


            GeocodedWaypoint(
                /* streetOnly = */
                street,
                /* city = */
                locality?.longName.orEmpty(),
                /* specificity = */
                bestMatch.types.getSpecificity(),
                /* placeId = */
                bestMatch.placeId,
                radiusMeters = bounds.getRadius(),
                coordinates = bestMatch.geometry.location.getCoordinates(),
                street = streetDetail.orEmpty(),
                postalCode = zipOrPostalCode?.longName.orEmpty(),
                countryCode = country?.shortName.orEmpty(),
            )
        } catch (t: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables, so only non-fatal ones are raised into
            // the Raise scope.
            raise(t.nonFatalOrThrow())
        }
    }

    override fun reverseGeocode(coordinates: Coordinates): suspend Raise<Throwable>.() -> GeocodedWaypoint = {
        val url = URLBuilder(
            URLProtocol.HTTPS,
            "maps.googleapis.com",
            0,
            null,
            null,
            listOf("maps", "api", "geocode", "json"),
            ParametersBuilder().apply {
                // Sends the query as "latitude,longitude", for example latlng=55.67,12.56.
                append("latlng", "${coordinates.latitude},${coordinates.longitude}")
                append("key", apiKey)
            }.build(),
        ).build()
        get(url).bind()
    }
}
