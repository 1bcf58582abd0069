/*
 * Suggestions are built by sending one Places prediction request per query, biased around the user
 * and optionally limited to countries and to geocode types. Each prediction keeps only its text
 * and place id, as a PartialAutocompleteResult. When the user picks one, getDetail either returns
 * the waypoint a DetailedAutocompleteResult already carries or asks the backend's geocode cache by
 * place id and maps the returned address components onto a GeocodedWaypoint. Both methods return
 * suspend lambdas run in a Raise context, so failures reach the caller as raised errors, not as
 * thrown exceptions.
 */
package dk.talromex.provider.autocomplete

import android.content.Context
import arrow.core.raise.Raise
import arrow.core.raise.fold
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.CircularBounds
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import dk.talromex.backend.BackendClient
import dk.talromex.backend.endpoints.other.OtherEndpoints.googleGeocodeCache
import dk.talromex.backend.model.api.PlaceDetailResponse
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.legacy.AutocompleteResult
import dk.talromex.backend.model.legacy.DetailedAutocompleteResult
import dk.talromex.backend.model.legacy.PartialAutocompleteResult
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.provider.geocoding.PlaceType
import dk.talromex.provider.geocoding.getSpecificity
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

/**
 * Suggestions come from the Google Places SDK (initialized in MainApplication); the waypoint of a
 * chosen suggestion comes from the backend's cache of Google place details.
 */
class GoogleAutocompleteProvider @Inject constructor(
    private val backendClient: BackendClient,
    @ApplicationContext private val context: Context,
) : AutocompleteProvider {

    /**
     * Created on the first query and reused for every later one.
     */
    private val placesClient: PlacesClient by lazy { Places.createClient(context) }

    /**
     * Only the lambda is returned; no request is made until the caller runs it, and each run sends
     * a new request.
     */
    override fun autocomplete(
        query: String,
        userLocation: Coordinates,
        countryIsoCode: String,
        includePOIs: Boolean,
        countriesRestriction: List<String>?,
    ): suspend Raise<Throwable>.() -> List<AutocompleteResult> = {
        val userLatLng = LatLng(userLocation.latitude, userLocation.longitude)
        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(query)
            .setOrigin(userLatLng)
            .setLocationBias(CircularBounds.newInstance(userLatLng, LOCATION_BIAS_RADIUS_METERS))
            .setRegionCode(countryIsoCode)
            .apply {
                // A null restriction leaves the countries unset; a given list is passed as it is.
                countriesRestriction?.let { setCountries(it) }
                // Without points of interest only addresses and areas are suggested, no businesses
                if (!includePOIs) setTypesFilter(listOf(PlaceTypes.GEOCODE))
            }
            .build()
        val response = try {
            // await suspends until the Places task finishes; a failure is raised into the Raise
            // context rather than rethrown.
            placesClient.findAutocompletePredictions(request).await()
        } catch (e: Exception) {
            raise(e)
        }
        response.autocompletePredictions.map {
            // getFullText(null) gives the plain text with no styled spans; the place id is what
            // getDetail later needs.
            PartialAutocompleteResult(
                text = it.getFullText(null).toString(),
                placeId = it.placeId,
            )
        }
    }

    /**
     * A detailed result returns its waypoint without a network call; only partial results go to
     * the backend, and a failure there is raised as a RuntimeException naming the place id and the
     * error.
     */
    override fun getDetail(autocompleteResult: AutocompleteResult): suspend Raise<Throwable>.() -> GeocodedWaypoint = {
        when (autocompleteResult) {
            is DetailedAutocompleteResult -> autocompleteResult.geocodedWaypoint
            is PartialAutocompleteResult -> backendClient.googleGeocodeCache(autocompleteResult.placeId).fold(
                { raise(RuntimeException("Place details of ${autocompleteResult.placeId} failed: $it")) },
                { it.result.toGeocodedWaypoint() },
            )
        }
    }

    private fun PlaceDetailResponse.Result.toGeocodedWaypoint(): GeocodedWaypoint {
        // Finds the first address component listing the given type; a missing component yields
        // null, so the fields below fall back to empty strings.
        fun component(type: String) = addressComponents.find { type in it.types }
        // The number and route joined, e.g. "12 Main Street", or the route alone
        val street = listOfNotNull(component("street_number")?.longName, component("route")?.longName)
            .joinToString(" ")
        // name falls back to the first comma-separated part of formattedAddress, e.g. "12 Main
        // Street, Copenhagen" gives "12 Main Street", and to an empty string when both are null;
        // city prefers locality over sublocality; countryCode uses the component's short name.
        return GeocodedWaypoint(
            name = name ?: formattedAddress?.split(",")?.first().orEmpty(),
            city = (component("locality") ?: component("sublocality"))?.longName.orEmpty(),
            specificity = types.map { PlaceType.fromJson(it) }.getSpecificity(),
            placeId = placeId,
            // Place details carry no viewport to derive a radius from
            radiusMeters = GeocodedWaypoint.RADIUS_METERS_FALLBACK,
            coordinates = Coordinates(geometry.location.lat, geometry.location.lng),
            street = street,
            postalCode = component("postal_code")?.longName.orEmpty(),
            countryCode = component("country")?.shortName.orEmpty(),
        )
    }

    companion object {
        // The largest bias radius the Places API accepts
        private const val LOCATION_BIAS_RADIUS_METERS = 50_000.0
    }
}
