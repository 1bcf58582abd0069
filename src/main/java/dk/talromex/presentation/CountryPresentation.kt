/*
 * Derives map and time-zone data for a country from its code. Each code has a fixed bounding box,
 * the center point is computed from that box, and a region ID gives the time zone. The legacy
 * Country, which holds only an ISO code, reuses the same bounds table. Every getter here except
 * the legacy one is marked JsonIgnore, so Jackson leaves it out of serialized output.
 */
package dk.talromex.presentation

import com.fasterxml.jackson.annotation.JsonIgnore
import dk.talromex.backend.model.domain.Country
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.backend.model.domain.MapBounds
import java.util.TimeZone

/**
 * Midpoint of the country's bounds, as latitude then longitude. For Denmark, latitude is
 * (57.880713 - 54.699341) / 2 + 54.699341 = 56.290027 and longitude is (12.961614 - 7.872035) / 2
 * + 7.872035 = 10.4168245.
 */
@get:JsonIgnore
val Country.centerCoordinates: List<Double> get() {
    // Each read of mapBounds runs the when again and builds a new MapBounds, so the box is created
    // once for latitude and once for longitude.
    val latitude = mapBounds.run {
        ((latitudeNorth - latitudeSouth) / 2) + latitudeSouth
    }
    val longitude = mapBounds.run {
        ((longitudeEast - longitudeWest) / 2) + longitudeWest
    }
    return listOf(latitude, longitude)
}

/**
 * Fixed north, south, east and west edges per country code. The when has no else branch, so a new
 * CountryCode entry will not compile until it gets its own bounds here.
 */
@get:JsonIgnore
val Country.mapBounds: MapBounds
    get() = when (this.code) {
        CountryCode.Austria -> MapBounds(
            latitudeNorth = 52.495663047377846,
            latitudeSouth = 41.00640924325516,
            longitudeEast = 17.612314756152273,
            longitudeWest = 9.04303824663765
        )
        CountryCode.Denmark -> MapBounds(
            latitudeNorth = 57.880713,
            latitudeSouth = 54.699341,
            longitudeEast = 12.961614,
            longitudeWest = 7.872035
        )
        CountryCode.Estonia -> MapBounds(
            latitudeNorth = 59.512447,
            latitudeSouth = 59.361429,
            longitudeEast = 24.979505,
            longitudeWest = 24.472991
        )
        CountryCode.Finland -> MapBounds(
            latitudeNorth = 70.66225768000177,
            latitudeSouth = 60.54011869929523,
            longitudeEast = 31.967865268696030,
            longitudeWest = 19.510483287255497
        )
        CountryCode.Spain -> MapBounds(
            latitudeNorth = 44.07644,
            latitudeSouth = 35.781308,
            longitudeEast = 3.501465,
            longitudeWest = -9.770124
        )
        CountryCode.Sweden -> MapBounds(
            latitudeNorth = 69.170845,
            latitudeSouth = 55.176688,
            longitudeEast = 24.338196,
            longitudeWest = 10.950026
        )
        CountryCode.Switzerland -> MapBounds(
            latitudeNorth = 49.365333828689955,
            latitudeSouth = 44.138374742963194,
            longitudeEast = 10.677864811855676,
            longitudeWest = 6.266983169209487
        )
    }

/**
 * The bounds of a user's country (the legacy model, which holds only the ISO code), as for the
 * country of that code.
 */
val dk.talromex.backend.model.legacy.Country.mapBounds: MapBounds
    get() = Country(CountryCode.entries.first { it.isoCode == code }).mapBounds

/**
 * Maps each country code to one region time-zone ID. TimeZone.getTimeZone falls back to GMT for an
 * ID it does not recognise rather than throwing. As with mapBounds, a new CountryCode entry needs
 * a branch here.
 */
@get:JsonIgnore
val Country.timeZone: TimeZone
    get() = when (code) {
        CountryCode.Austria -> TimeZone.getTimeZone("Europe/Vienna")
        CountryCode.Denmark -> TimeZone.getTimeZone("Europe/Copenhagen")
        CountryCode.Estonia -> TimeZone.getTimeZone("Europe/Tallinn")
        CountryCode.Finland -> TimeZone.getTimeZone("Europe/Helsinki")
        CountryCode.Spain -> TimeZone.getTimeZone("Europe/Madrid")
        CountryCode.Sweden -> TimeZone.getTimeZone("Europe/Stockholm")
        CountryCode.Switzerland -> TimeZone.getTimeZone("Europe/Zurich")
    }
