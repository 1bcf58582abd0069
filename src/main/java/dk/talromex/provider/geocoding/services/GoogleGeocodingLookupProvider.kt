/*
 * Turns a free-text address or a coordinate pair into a GeocodedWaypoint by calling a JSON
 * geocoding web service through OkHttp. geocode and reverseGeocode differ only in their query
 * parameter, and both pass the finished URL to execute. execute enqueues the request, parses the
 * body with the shared Jackson mapper and keeps only the first result. From that result it picks
 * the address, city, postal code, country and street out of the address components. Every outcome,
 * success or failure, is posted to the main looper before the caller's completion runs.
 */
package dk.talromex.provider.geocoding.services

import Ma.Call
import Ma.Callback
import Ma.OkHttpClient

import android.os.Handler
import android.os.Looper

import com.fasterxml.jackson.module.kotlin.readValue

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.backend.model.api.LegacyBackendResponse
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.utils.legacy.Constants
import dk.talromex.provider.geocoding.GeocodingLookupProvider
import dk.talromex.utils.extensions.getRadius

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response

class GoogleGeocodingLookupProvider : GeocodingLookupProvider() {
    /**
     * The key is sent as a query parameter on every request built by geocode and reverseGeocode.
     */
    private val apiKey = Constants.TALROMEX_ANDROID_API_KEY_FOR_GOOGLE_WEB_APIS

    /**
     * One client is shared by all requests from this provider instance, so OkHttp can reuse its
     * connection pool and dispatcher threads.
     */
    private var okHttpClient = OkHttpClient()

    private fun execute(httpUrl: HttpUrl, completion: (LegacyBackendResponse<GeocodedWaypoint, Unit>) -> Unit) {
        // Ensure the completion runs on the main thread always
        val conditionalCompletion = { response: LegacyBackendResponse<GeocodedWaypoint, Unit> ->
            Handler(Looper.getMainLooper()).post {
                completion(response)
            }
        }
        try {
            Request.Builder()
                .url(httpUrl)
                .build()
                .also { request ->
                    okHttpClient.newCall(request).enqueue(
                        object : Callback {
                            // Reached when the request cannot complete, for example on a network
                            // error or timeout. It gets the same Failure as a bad response.
                            override fun onFailure(call: Call, e: IOException) {
                                conditionalCompletion(LegacyBackendResponse.Failure(Unit))
                            }

                            override fun onResponse(call: Call, response: Response) {
                                // Any non-2xx status or a missing body is a failure. The response
                                // is closed here because its body is never read, which would
                                // otherwise leave the connection held.
                                if (
                                    !response.isSuccessful ||
                                    response.body == null
                                ) {
                                    response.close()
                                    conditionalCompletion(LegacyBackendResponse.Failure(Unit))
                                    return
                                }

                                try {
                                    // string() reads the whole body and closes it. Both this and
                                    // the Jackson parse can throw IOException, since Jackson's
                                    // processing exceptions extend it, and those land in the catch
                                    // below.
                                    val json: String = response.body!!.string()
                                    // Only the first result is used. An empty results list yields
                                    // null, which is reported as failure below.
                                    val result = DEFAULT_OBJECT_MAPPER.readValue<GeocoderResponse>(json).results.firstOrNull()

                                    // First comma-separated part of the formatted address
                                    val longNameOfRegion = result?.formattedAddress?.split(",")?.firstOrNull()

                                    // For a formatted address such as "Main Street 1, 1000 Town,
                                    // Country", the address becomes "Main Street 1". A result with
                                    // no formatted address fails here.
                                    if (result == null || longNameOfRegion == null) {
                                        conditionalCompletion(LegacyBackendResponse.Failure(Unit))
                                    } else {
                                        // The city prefers a locality component and falls back to
                                        // a sublocality. If neither is present, the city becomes
                                        // an empty string below.
                                        val city = result.addressComponents.firstOrNull { it.types.contains(PlaceType.locality) }
                                            ?: result.addressComponents.firstOrNull { it.types.contains(PlaceType.sublocality) }

                                        val cityPostalCode = result.addressComponents.firstOrNull { it.types.contains(PlaceType.postalCode) }
                                        val country = result.addressComponents.firstOrNull { it.types.contains(PlaceType.country) }

                                        // The street is chosen in order. If a street-address
                                        // component exists, the first comma-separated part of the
                                        // formatted address is reused. Otherwise, if there is a
                                        // street-number component, its name is joined with the
                                        // route name, for example "12" and "Main St" give "12 Main
                                        // St". Otherwise the route name alone is used, and with
                                        // none of these the street is empty.
                                        val streetName = result.addressComponents.firstOrNull { it.types.contains(PlaceType.streetAddress) }?.let {
                                            result.formattedAddress?.split(",")?.first()
                                        } ?: result.addressComponents.firstOrNull { it.types.contains(PlaceType.streetNumber) }?.let {
                                            listOfNotNull(
                                                result.addressComponents.first { it.types.contains(PlaceType.streetNumber) }.longName,
                                                result.addressComponents.firstOrNull { it.types.contains(PlaceType.route) }?.longName
                                            ).joinToString(" ")
                                        } ?: result.addressComponents.firstOrNull { it.types.contains(PlaceType.route) }?.longName

                                        // The viewport is converted to LatLngBounds so that
                                        // getRadius can derive the waypoint's radius from the
                                        // result's extent.
                                        val bounds = result.geometry.viewport.let {
                                            LatLngBounds(
                                                LatLng(it.southwest.lat, it.southwest.lng),
                                                LatLng(it.northeast.lat, it.northeast.lng)
                                            )
                                        }

                                        // Only the address is required. Missing city, street,
                                        // postal code or country components become empty strings
                                        // instead of failing the lookup.
                                        conditionalCompletion(
                                            LegacyBackendResponse.Success(
                                                GeocodedWaypoint(
                                                    address = longNameOfRegion,
                                                    city = city?.longName ?: "",
                                                    specificity = result.types.getSpecificity(),
                                                    placeId = result.placeId,
                                                    radius = bounds.getRadius(),
                                                    coordinates = result.geometry.location.getCoordinates(),

                                                    // Secondary information
                                                    streetName = streetName ?: "",
                                                    cityPostalCode = cityPostalCode?.longName ?: "",
                                                    countryAbbreviation = country?.shortName ?: ""
                                                )
                                            )
                                        )
                                    }
                                } catch (e: IOException) {
                                    conditionalCompletion(LegacyBackendResponse.Failure(Unit))
                                }
                            }
                        }
                    )
                }
        } catch (e: IOException) {
            conditionalCompletion(LegacyBackendResponse.Failure(Unit))
        }
    }

    /**
     * HttpUrl.Builder percent-encodes the free text, so spaces and commas in the address are sent
     * safely as one query value.
     */
    override fun geocode(text: String, completion: (LegacyBackendResponse<GeocodedWaypoint, Unit>) -> Unit) {
        execute(
            httpUrl = HttpUrl.Builder()
                .scheme("https")
                .host("maps.googleapis.com")
                .addPathSegments("maps/api/geocode/json")
                .addQueryParameter("address", text)
                .addQueryParameter("key", apiKey)
                .build(),
            completion = completion
        )
    }

    /**
     * Coordinates are sent as "latitude,longitude". For example, 55.6761 and 12.5683 become
     * "55.6761,12.5683" in the latlng parameter.
     */
    override fun reverseGeocode(coordinates: Coordinates, completion: (LegacyBackendResponse<GeocodedWaypoint, Unit>) -> Unit) {
        execute(
            httpUrl = HttpUrl.Builder()
                .scheme("https")
                .host("maps.googleapis.com")
                .addPathSegments("maps/api/geocode/json")
                .addQueryParameter("latlng", "${coordinates.latitude},${coordinates.longitude}")
                .addQueryParameter("key", apiKey)
                .build(),
            completion = completion
        )
    }

    override fun cancelLastGeocode() {
    }
}
