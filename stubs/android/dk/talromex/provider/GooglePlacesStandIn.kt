// Stand-in for Google's place services where the app looks up places: the Places SDK's autocomplete predictions and
// place details (the SDK loads under Robolectric, but asks Google's servers over gRPC) and the Geocoding web API's
// reverse geocoding (maps.googleapis.com). Neither can be had where the app is built and tested. It keeps a small
// gazetteer of Danish and Swedish places (cities, street addresses, points of interest) and answers from it as those
// services do: predictions whose words start with the typed words, limited to the asked countries, without points of
// interest unless asked, nearest to the user first, at most five; the waypoint of a chosen prediction; the nearest
// address to a position, else the city around it. ApplicationModule binds it as the app's AutocompleteProvider and
// GeocodingLookupProvider.
package dk.talromex.provider

import arrow.core.raise.Raise
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.backend.model.legacy.AutocompleteResult
import dk.talromex.backend.model.legacy.DetailedAutocompleteResult
import dk.talromex.backend.model.legacy.PartialAutocompleteResult
import dk.talromex.provider.autocomplete.AutocompleteProvider
import dk.talromex.provider.geocoding.GeocodingLookupProvider
import java.text.Normalizer
import java.util.Locale
import javax.inject.Inject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class GooglePlacesStandIn @Inject constructor() : AutocompleteProvider, GeocodingLookupProvider {

    private class Place(
        val placeId: String,
        val name: String,
        val street: String,
        val postalCode: String,
        val city: String,
        val countryCode: String,
        val latitude: Double,
        val longitude: Double,
        val specificity: Specificity,
        val radiusMeters: Long,
    ) {
        /** The text a prediction shows, as Google writes it: "Amagertorv 1, 1160 København, Denmark". */
        val fullText: String
            get() = listOf(name, street, "$postalCode $city".trim(), Locale("", countryCode).getDisplayCountry(Locale.ENGLISH))
                .filter { it.isNotEmpty() }
                .distinct()
                .joinToString(", ")

        val waypoint: GeocodedWaypoint
            get() = GeocodedWaypoint(name, city, specificity, placeId, radiusMeters, Coordinates(latitude, longitude), street, postalCode, countryCode)
    }

    private val places = listOf(
        Place("kobenhavn", "København", "", "", "København", "DK", 55.6761, 12.5683, Specificity.AREA, 9_000),
        Place("aarhus", "Aarhus", "", "", "Aarhus", "DK", 56.1629, 10.2039, Specificity.AREA, 8_000),
        Place("odense", "Odense", "", "", "Odense", "DK", 55.4038, 10.4024, Specificity.AREA, 7_000),
        Place("aalborg", "Aalborg", "", "", "Aalborg", "DK", 57.0488, 9.9217, Specificity.AREA, 7_000),
        Place("roskilde", "Roskilde", "", "", "Roskilde", "DK", 55.6419, 12.0878, Specificity.AREA, 4_000),
        Place("malmo", "Malmö", "", "", "Malmö", "SE", 55.6050, 13.0038, Specificity.AREA, 8_000),
        Place("stockholm", "Stockholm", "", "", "Stockholm", "SE", 59.3293, 18.0686, Specificity.AREA, 15_000),
        Place("amagertorv-1", "Amagertorv 1", "Amagertorv 1", "1160", "København", "DK", 55.6786, 12.5790, Specificity.ADDRESS, 60),
        Place("raadhuspladsen-1", "Rådhuspladsen 1", "Rådhuspladsen 1", "1550", "København", "DK", 55.6759, 12.5690, Specificity.ADDRESS, 60),
        Place("sondergade-10", "Søndergade 10", "Søndergade 10", "8000", "Aarhus", "DK", 56.1546, 10.2078, Specificity.ADDRESS, 60),
        Place("vestergade-20", "Vestergade 20", "Vestergade 20", "5000", "Odense", "DK", 55.3953, 10.3833, Specificity.ADDRESS, 60),
        Place("kobenhavns-lufthavn", "Københavns Lufthavn", "Lufthavnsboulevarden 6", "2770", "Kastrup", "DK", 55.6180, 12.6508, Specificity.POINT_OF_INTEREST, 1_500),
        Place("aarhus-hovedbanegaard", "Aarhus Hovedbanegård", "Banegårdspladsen 1", "8000", "Aarhus", "DK", 56.1502, 10.2045, Specificity.POINT_OF_INTEREST, 150),
    )

    override fun autocomplete(
        query: String,
        userLocation: Coordinates,
        countryIsoCode: String,
        includePOIs: Boolean,
        countriesRestriction: List<String>?,
    ): suspend Raise<Throwable>.() -> List<AutocompleteResult> = {
        val typed = words(query)
        places
            .filter { includePOIs || it.specificity != Specificity.POINT_OF_INTEREST }
            .filter { countriesRestriction.isNullOrEmpty() || countriesRestriction.any { code -> code.equals(it.countryCode, ignoreCase = true) } }
            .filter { place -> words(place.fullText).let { known -> typed.isNotEmpty() && typed.all { word -> known.any { it.startsWith(word) } } } }
            .sortedBy { distanceMeters(userLocation, it.latitude, it.longitude) }
            .take(MAX_PREDICTIONS)
            .map { PartialAutocompleteResult(text = it.fullText, placeId = it.placeId) }
    }

    override fun getDetail(autocompleteResult: AutocompleteResult): suspend Raise<Throwable>.() -> GeocodedWaypoint = {
        when (autocompleteResult) {
            is DetailedAutocompleteResult -> autocompleteResult.geocodedWaypoint
            is PartialAutocompleteResult -> places.find { it.placeId == autocompleteResult.placeId }?.waypoint
                ?: raise(RuntimeException("NOT_FOUND: ${autocompleteResult.placeId}"))
        }
    }

    override fun reverseGeocode(coordinates: Coordinates): suspend Raise<Throwable>.() -> GeocodedWaypoint = {
        val nearest = places.filter { it.specificity != Specificity.AREA }.minByOrNull { distanceMeters(coordinates, it.latitude, it.longitude) }
            ?.takeIf { distanceMeters(coordinates, it.latitude, it.longitude) <= ADDRESS_REACH_METERS }
            ?: places.filter { it.specificity == Specificity.AREA && distanceMeters(coordinates, it.latitude, it.longitude) <= it.radiusMeters }
                .minByOrNull { distanceMeters(coordinates, it.latitude, it.longitude) }
        nearest?.waypoint ?: raise(RuntimeException("ZERO_RESULTS"))
    }

    /** Lower-case words without accents, so "kobenhavn" finds "København" as Google's matching does. */
    private fun words(text: String): List<String> =
        Normalizer.normalize(text.lowercase(Locale.ROOT).replace("ø", "o").replace("æ", "ae"), Normalizer.Form.NFD)
            .replace(Regex("\\p{M}"), "")
            .split(Regex("[^\\p{L}\\p{N}]+"))
            .filter { it.isNotEmpty() }

    private fun distanceMeters(from: Coordinates, latitude: Double, longitude: Double): Double {
        val dLat = Math.toRadians(latitude - from.latitude)
        val dLon = Math.toRadians(longitude - from.longitude)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(from.latitude)) * cos(Math.toRadians(latitude)) * sin(dLon / 2).pow(2)
        return 2 * EARTH_RADIUS_METERS * asin(sqrt(a))
    }

    companion object {
        private const val MAX_PREDICTIONS = 5
        private const val ADDRESS_REACH_METERS = 250.0
        private const val EARTH_RADIUS_METERS = 6_371_000.0
    }
}
