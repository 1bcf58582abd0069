/*
 * Turns a URL string or Android Uri into a DeepLink by testing its lowercased path segments
 * against an ordered chain of rules, where the first matching rule wins. Rental and ride search
 * paths are handed to helpers that read waypoint and date-time query parameters and fall back to
 * the plain list link when none of them parse. Input that OkHttp cannot parse as an http or https
 * URL gives null, and so does a path that no rule matches.
 */
package dk.talromex.data.mappers

import android.net.Uri
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.deeplinks.ActiveStreamsDeepLink
import dk.talromex.backend.model.domain.deeplinks.ArchivedStreamsDeepLink
import dk.talromex.backend.model.domain.deeplinks.CarCalendarDeepLink
import dk.talromex.backend.model.domain.deeplinks.ComponentsDeepLink
import dk.talromex.backend.model.domain.deeplinks.DateTimesDeepLink
import dk.talromex.backend.model.domain.deeplinks.DeepLink
import dk.talromex.backend.model.domain.deeplinks.InternalFlowsDeepLink
import dk.talromex.backend.model.domain.deeplinks.PaymentCardsAddDeepLink
import dk.talromex.backend.model.domain.deeplinks.PaymentCardsDeepLink
import dk.talromex.backend.model.domain.deeplinks.PointInviteDeepLink
import dk.talromex.backend.model.domain.deeplinks.RentalAdDeepLink
import dk.talromex.backend.model.domain.deeplinks.RentalAdSearchDeepLink
import dk.talromex.backend.model.domain.deeplinks.RentalAdsDeepLink
import dk.talromex.backend.model.domain.deeplinks.RentalDetailDeepLink
import dk.talromex.backend.model.domain.deeplinks.RentalsDeepLink
import dk.talromex.backend.model.domain.deeplinks.RenterValidationDeepLink
import dk.talromex.backend.model.domain.deeplinks.RideDeepLink
import dk.talromex.backend.model.domain.deeplinks.RideSearchDeepLink
import dk.talromex.backend.model.domain.deeplinks.RidesDeepLink
import dk.talromex.backend.model.domain.deeplinks.StreamDeepLink
import dk.talromex.backend.model.domain.deeplinks.UserEditProfileDeepLink
import dk.talromex.backend.model.domain.deeplinks.UserProfileDeepLink
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.text.ParseException

fun String.toDeepLink(): DeepLink? {
    // OkHttp only parses http and https URLs, so any other scheme, or a malformed string, returns
    // null here before any path matching happens.
    val url = toHttpUrlOrNull() ?: return null

    // Lowercasing makes every segment comparison below case-insensitive, so /Accounts/Cards
    // matches the same rule as /accounts/cards.
    val segments = url.pathSegments.map { it.lowercase() }
    val lastPathSegment = segments.lastOrNull()
    // This is set only when the final segment is numeric. For /cars/42 it is 42, and for /cars/abc
    // it is null.
    val idSegment = lastPathSegment?.toLongOrNull()

    if (lastPathSegment != null) {
        // The order of the branches matters because several paths satisfy more than one rule. For
        // example, /accounts/cars reaches RentalAdsDeepLink on the accounts rule before the rental
        // search rule, which also accepts a final "cars", is ever tested.
        return when {
            // These segments can appear anywhere in the path. /accounts/cards/new gives
            // PaymentCardsAddDeepLink, and any other path containing both segments gives
            // PaymentCardsDeepLink.
            segments.contains("accounts") && segments.contains("cards") -> {
                when {
                    segments.contains("new") -> PaymentCardsAddDeepLink
                    else -> PaymentCardsDeepLink
                }
            }
            segments.contains("accounts") && segments.contains("internal") && segments.contains("components") -> ComponentsDeepLink
            segments.contains("accounts") && segments.contains("internal") && segments.contains("datetimes") -> DateTimesDeepLink
            segments.contains("accounts") && segments.contains("internal") && segments.contains("flows") -> InternalFlowsDeepLink
            segments.contains("accounts") && lastPathSegment == "cars" -> RentalAdsDeepLink
            segments.contains("accounts") && lastPathSegment == "rentals" -> RentalsDeepLink
            segments.contains("accounts") && lastPathSegment == "validation" -> RenterValidationDeepLink
            (
                lastPathSegment == "rental" ||
                    lastPathSegment == "cars" ||
                    lastPathSegment == "biludlejning" ||
                    lastPathSegment == "biluthyrning"
                ) -> {
                /**
                 * Checks for the following URL structures:
                 * 1. /<rental|cars|biludlejning|biluthyrning>
                 * 2. /<rental|cars|biludlejning|biluthyrning>?query=Rhodos&pickup=2023-03-01T14:00Z&return=2023-03-01T16:00Z
                 */
                parseRentalAdSearchParams(url)
            }
            // A final "cars" segment was already claimed by the search rule above, so this branch
            // needs a numeric last segment. For example, /lejebil/123 gives RentalAdDeepLink(123).
            idSegment != null && (segments.contains("cars") || segments.contains("lejebil") || segments.contains("hyrbil")) -> {
                RentalAdDeepLink(idSegment)
            }
            // /rentals/7 gives RentalDetailDeepLink(7), while /accounts/rentals was already
            // matched as RentalsDeepLink.
            segments.contains("rentals") && idSegment != null -> RentalDetailDeepLink(idSegment)
            (
                lastPathSegment == "rideshare" ||
                    lastPathSegment == "rides"
                ) -> {
                /**
                 * Checks for the following URL structures:
                 * 1. /<rideshare|rides>
                 * 2. /<rideshare|rides>?from=Danmark&to=Vietnam&on=2023-03-01T14:00Z
                 * 3. /<rideshare|rides>?from=Danmark&from_latitude=55.45946&from_longitude=12.35475&to=Vietnam&to_latitude=40.203258&to_longitude=19.567434&on=2023-03-01T14:00Z
                 */
                parseRideSearchParams(url)
            }
            (
                segments.contains("rideshare") ||
                    segments.contains("rides")
                ) && idSegment != null -> RideDeepLink(idSegment)
            // A bare /streams opens the active list. Deeper stream paths are decided below:
            // /streams/archive is the archive, /streams/5 gives StreamDeepLink(5), and anything
            // else still opens the active list.
            lastPathSegment == "streams" -> ActiveStreamsDeepLink
            segments.contains("streams") -> when {
                lastPathSegment == "archive" -> ArchivedStreamsDeepLink
                idSegment != null -> StreamDeepLink(idSegment)
                else -> ActiveStreamsDeepLink
            }
            segments.contains("profiles") && idSegment != null -> UserProfileDeepLink(idSegment)
            segments.contains("users") && lastPathSegment == "edit" -> UserEditProfileDeepLink
            // The car id sits in the second-to-last segment. For /rental-cars/88/calendar it is
            // 88.
            segments.contains("rental-cars") && lastPathSegment == "calendar" -> {
                val carId = segments.getOrNull(segments.size - 2)?.toLongOrNull()

                // A non-numeric id yields null here instead of falling through to the rules after
                // this one.
                if (carId != null) {
                    CarCalendarDeepLink(carId)
                } else {
                    null
                }
            }
            lastPathSegment == "invite" -> PointInviteDeepLink
            else -> null
        }
    }

    // Reached only when there is no last path segment, since every non-null case has already
    // returned from the when above.
    return null
}

/**
 * Parses the Uri's string form, so it follows exactly the same rules as the String overload.
 */
fun Uri.toDeepLink() = this.toString().toDeepLink()

/**
 * The location label comes from "query" and the coordinates from "latitude" and "longitude". When
 * nothing parses, the result is RentalsDeepLink.
 */
private fun parseRentalAdSearchParams(url: HttpUrl): DeepLink {
    val waypoint = parseWaypoint(query = "query", latitude = "latitude", longitude = "longitude", url = url)
    val pickupDate = parseDateTime(dateTimeName = "pickup", url = url)
    val returnDate = parseDateTime(dateTimeName = "return", url = url)

    return when {
        // Any single parsed value is enough to produce a search link, and the values that did not
        // parse stay null. For example, ?pickup=2023-03-01T14:00Z alone gives a search with only
        // startDateTime set.
        waypoint != null || pickupDate != null || returnDate != null -> RentalAdSearchDeepLink(
            location = waypoint,
            startDateTime = pickupDate,
            endDateTime = returnDate
        )
        else -> RentalsDeepLink
    }
}

/**
 * Constructs a [RideSearchDeepLink] by parsing the query parameters in the provided [url], or returns [RidesDeepLink]
 * if none of them are present.
 */
private fun parseRideSearchParams(url: HttpUrl): DeepLink {
    val pickupDate = parseDateTime(dateTimeName = "on", url = url)
    // A place name without coordinates counts as absent. So ?from=Danmark alone leaves from null,
    // and if "on" and "to" are also missing the result is RidesDeepLink.
    val from = parseWaypoint(query = "from", latitude = "from_latitude", longitude = "from_longitude", url = url)
    val to = parseWaypoint(query = "to", latitude = "to_latitude", longitude = "to_longitude", url = url)
    return when {
        // For example, ?on=2023-03-01T14:00Z alone gives a RideSearchDeepLink whose from and to
        // are both null.
        pickupDate != null || from != null || to != null -> RideSearchDeepLink(
            dateTime = pickupDate,
            from = from,
            to = to
        )
        else -> RidesDeepLink
    }
}

/**
 * Parses the corresponding query parameters from the [url] and constructs a [LegacyWaypoint]. Returns `null` if the latitude or
 * longitude parameter is missing or not a number.
 */
private fun parseWaypoint(query: String, latitude: String, longitude: String, url: HttpUrl): LegacyWaypoint? {
    // The label is optional, so a waypoint can be built with a null name as long as both
    // coordinates parse.
    val label = url.queryParameter(query)
    val lat = url.queryParameter(latitude)?.toDoubleOrNull()
    val lng = url.queryParameter(longitude)?.toDoubleOrNull()
    return when {
        lat != null && lng != null -> LegacyWaypoint(name = label, latitude = lat, longitude = lng)
        else -> null
    }
}

/**
 * Convenience method used to parse a query parameter from the deep link url. If parsing the query parameter into a
 * [BackendDateTime] fails, null is returned.
 */
private fun parseDateTime(dateTimeName: String, url: HttpUrl): BackendDateTime? {
    return try {
        // A missing parameter short-circuits to null without any conversion being attempted.
        url.queryParameter(dateTimeName)?.let { with(DateAndTimeConversionExtensions) { it.toBackendDateTime() } }
    } catch (e: ParseException) {
        // Only ParseException is turned into null here, so any other exception thrown during
        // conversion propagates to the caller.
        null
    }
}
