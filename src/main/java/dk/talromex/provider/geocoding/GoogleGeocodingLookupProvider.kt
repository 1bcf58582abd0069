package dk.talromex.provider.geocoding

import Ba.e_2

import Da.g_2

import Ga.K_2
import Ga.V_2
import Ga.X_2
import Ga.e0_2
import Ga.q0_2

import N4.k_2

import O4.d_2

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.utils.legacy.Constants
import dk.talromex.utils.extensions.getRadius

import oa.c_2

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import kotlin.reflect.typeOf

public class GoogleGeocodingLookupProvider(private val httpClient: c_2) : GeocodingLookupProvider {

    private val apiKey: String = Constants.TALROMEX_ANDROID_API_KEY_FOR_GOOGLE_WEB_APIS

    /**
     * Every exception thrown inside this block is caught below and passed to b through k_2.a
     * rather than rethrown.
     */
    private fun get(url: q0_2): suspend d_2<Throwable>.() -> GeocodedWaypoint = {
        try {
            val requestBuilder = e_2()
            Ba.a_2.a(requestBuilder, url)
            val response = g_2(requestBuilder, httpClient).b()

            // A response whose status K_2.b rejects is reported as a failure before the body is
            // read.
            if (!K_2.b(response.e())) b(RuntimeException("Failed to get a result"))

            // The reflected type is optional; it is left out where it can't be resolved
            val responseType = try {
                typeOf<GeocoderResponse>()
            } catch (e: Throwable) {
                null
            }
            val result = response.d0()
                .a(Ra.a_2(GeocoderResponse::class, responseType)) as GeocoderResponse


            // Only the first result is used; an empty result list leaves street null and fails
            // below.
            val bestMatch = result.results.firstOrNull()
            // The street is the text before the first comma, e.g. "Main Street 12, 1000 City,
            // Country" gives "Main Street 12".
            val street = bestMatch?.formattedAddress?.split(",")?.firstOrNull()

            if (street == null) b(RuntimeException("No proper results found"))


            val addressComponents = bestMatch.addressComponents

            // Falls back to the sublocality; with neither, city becomes an empty string.
            val locality = addressComponents
                .find { PlaceType.locality in it.types }
                ?: addressComponents
                    .find { PlaceType.sublocality in it.types }

            val zipOrPostalCode = addressComponents
                .find { PlaceType.postalCode in it.types }

            val country = addressComponents
                .find { PlaceType.country in it.types }

            // With a street_address component the first comma segment is used; otherwise number
            // and route are joined, e.g. "12 Main Street", or the route alone, or an empty detail.
            val streetDetail = addressComponents
                .find { PlaceType.streetAddress in it.types }
                .let { streetAddress ->
                    if (streetAddress == null) {

                        addressComponents
                            .find { PlaceType.streetNumber in it.types }
                            ?.let {
                                // first cannot throw here: the outer find already matched a
                                // streetNumber component.
                                val address = addressComponents
                                    .first { PlaceType.streetNumber in it.types }
                                    .longName
                                val route = addressComponents
                                    .find { PlaceType.route in it.types }
                                    ?.longName
                                listOfNotNull(address, route).joinToString(" ")
                            }
                            ?: addressComponents
                                .find { PlaceType.route in it.types }
                                ?.longName
                    } else {
                        bestMatch.formattedAddress.split(",").first()
                    }
                }

            // The result viewport, not the point location, is what the radius is derived from.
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
                radius = bounds.getRadius(),
                location = bestMatch.geometry.location.getCoordinates(),
                detail = streetDetail.orEmpty(),
                zipOrPostalCode = zipOrPostalCode?.longName.orEmpty(),
                countryCode = country?.shortName.orEmpty(),
            )
        } catch (t: Throwable) {
            b(k_2.a(t))
        }
    }

    override fun reverseGeocode(coordinates: Coordinates): suspend d_2<Throwable>.() -> GeocodedWaypoint = {
        val url = X_2(
            e0_2.c.d(),
            "maps.googleapis.com",
            0,
            null,
            null,
            listOf("maps", "api", "geocode", "json"),
            V_2.b(0, 1, null).apply {
                // Sent as "lat,lng", e.g. "55.67,12.56".
                f("latlng", "${coordinates.latitude},${coordinates.longitude}")
                f("key", apiKey)
            }.build(),
        ).b()
        c(get(url))
    }
}
