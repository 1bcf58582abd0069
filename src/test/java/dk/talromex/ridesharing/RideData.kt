package dk.talromex.ridesharing

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.fasterxml.jackson.databind.JsonNode
import dk.talromex.R
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.screens.datetimes.CalendarItem
import dk.talromex.screens.datetimes.CalendarItemsAdapter
import dk.talromex.testing.Backend
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.utils.L10n
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicInteger

/** Users and rides of the ridesharing tests, made in the backend stand-in for each test (no shared seed rows). */
object RideData {
    const val PASSWORD = "ride1234"
    private val counter = AtomicInteger()

    data class Place(val name: String, val latitude: Double, val longitude: Double)

    val VEJLE = Place("Vejle", 55.7093, 9.5357)
    val HORSENS = Place("Horsens", 55.8607, 9.8503)
    val SKANDERBORG = Place("Skanderborg", 56.0339, 9.9310)

    /** A new user of the stand-in with a verified phone; returns the e-mail. */
    fun newUser(firstName: String): String {
        val email = "ride-${firstName.lowercase()}-${System.nanoTime()}-${counter.incrementAndGet()}@example.com"
        val user = mapOf(
            "email" to email, "password" to PASSWORD, "first_name" to firstName, "last_name" to "Rider", "country" to "DK",
            "phone_verified" to true, "mobile_calling_code" to "+45", "mobile" to "4${System.nanoTime() % 10000000}".padEnd(8, '0'),
        )
        Backend.stub("POST", "seed", json(mapOf("users" to listOf(user))))
        return email
    }

    /** The stand-in's access token of a user (a session of its own, not the app's). */
    fun token(email: String): String = Backend.token(email, PASSWORD)

    fun departure(daysAhead: Long = 3, hour: Int = 9): String =
        ZonedDateTime.now(ZoneOffset.UTC).plusDays(daysAhead).withHour(hour).withMinute(0).withSecond(0).withNano(0)
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /** The driver offers a ride as the app's create-ride flow completes it; returns the ride id. */
    fun offerRide(
        driverToken: String,
        stops: List<Place> = listOf(VEJLE, HORSENS),
        departure: String = departure(),
        seats: Int = 3,
        price: Int = 60,
        instantBooking: Boolean = true,
        notes: String = "",
    ): Long {
        val body = mapOf(
            "ride_car_id" to null, "seats_count" to seats, "comfort" to false, "instant_booking" to instantBooking,
            "flex_booking" to false, "luggage" to "medium",
            "preferences" to mapOf("music" to false, "pets" to false, "kids" to false, "smoking" to false),
            "date_times" to listOf(departure), "detour_preference" to "none", "notes" to notes,
            "price" to mapOf("amount" to price, "currency" to "DKK"), "accept_pfa" to false,
            "route" to mapOf(
                "via_ferry" to false, "via_highway" to true, "duration" to 1800, "distance" to 30000, "route_polyline" to "",
                "use_waypoints_as_pickup" to true, "legs_prices" to null,
                "waypoints" to stops.map { mapOf("name" to it.name, "city" to it.name, "coordinates" to mapOf("latitude" to it.latitude, "longitude" to it.longitude)) },
            ),
        )
        return tree(Backend.call("POST", "/api/android/v89/rides/create/complete", json(body), driverToken)).get("go_to_ride_id").asLong()
    }

    /** A passenger's cash booking, as the booking flow sends it. */
    fun bookWithCash(passengerToken: String, rideId: Long, seats: Int = 1, message: String? = null) {
        val reply = Backend.call(
            "POST", "/api/v2/bookings/create_with_cash",
            json(mapOf("ride_id" to rideId, "seats_count" to seats, "message" to message)), passengerToken
        )
        check(reply.contains("\"success\"")) { reply }
    }

    /** `data` of a stand-in GET, as a JSON tree. */
    fun get(path: String, token: String): JsonNode = tree(Backend.call("GET", path, null, token))

    fun json(value: Any): String = DEFAULT_OBJECT_MAPPER.writeValueAsString(value)

    fun tree(body: String): JsonNode = DEFAULT_OBJECT_MAPPER.readTree(body).let { it.get("data") ?: error(body) }
}

/** Whether some node shows [text] (merged tree, substring as given). */
fun androidx.compose.ui.test.junit4.ComposeTestRule.shows(text: String, substring: Boolean = false): Boolean =
    onAllNodes(androidx.compose.ui.test.hasText(text, substring = substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

/** Every view under this one (itself included), depth first. */
fun android.view.View.allViews(): List<android.view.View> =
    listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

/** The texts the activity's views show (classic views; Compose nodes are read through the rule). */
fun android.app.Activity.viewTexts(): List<String> =
    window.decorView.allViews().filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }

/** Reads something from the activity on the main thread. */
fun <A : android.app.Activity, T> androidx.test.core.app.ActivityScenario<A>.read(block: (A) -> T): T {
    var result: Result<T>? = null
    onActivity { result = runCatching { block(it) } }
    return result!!.getOrThrow()
}

/** A place as the app's location search hands it on (GeocodedWaypoint). */
fun RideData.Place.waypoint(): dk.talromex.backend.model.domain.location.GeocodedWaypoint =
    dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER.convertValue(
        mapOf(
            "name" to name, "city" to name, "specificity" to "area", "place_id" to null, "radius_meters" to 2500,
            "coordinates" to mapOf("latitude" to latitude, "longitude" to longitude), "street" to "", "postal_code" to "", "country" to "DK",
        ),
        dk.talromex.backend.model.domain.location.GeocodedWaypoint::class.java
    )

/** Signs a user of these tests in to the app. */
@Suppress("UnusedReceiverParameter")
fun androidx.compose.ui.test.junit4.ComposeTestRule.signIn(email: String) {
    Backend.signIn(email, RideData.PASSWORD)
}

/** The texts the Compose screen shows now. */
fun androidx.compose.ui.test.junit4.ComposeTestRule.texts(): List<String> =
    onAllNodes(androidx.compose.ui.test.SemanticsMatcher("any node") { true }, useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { t -> t.text } }

/** Waits until [text] shows; on timeout the failure names what the screen shows instead. */
fun androidx.compose.ui.test.junit4.ComposeTestRule.awaitText(text: String, timeoutMillis: Long = 30_000) {
    try {
        awaitUntil(timeoutMillis) { shows(text) }
    } catch (e: IllegalStateException) {
        throw AssertionError("'$text' not shown; the screen shows ${runCatching { texts() }.getOrNull()}", e)
    }
}

/**
 * In the multi-date picker ([picker], started for a result): taps the calendar's cell of [date], saves the time its
 * sheet offers, then saves; returns the picker's result intent.
 */
fun ComposeTestRule.pickDateAndTime(picker: ActivityScenario<Activity>, date: LocalDate): Intent {
    val list = { a: Activity -> a.findViewById<RecyclerView>(R.id.calendarItemsListView) }
    val position = { a: Activity ->
        (list(a)?.adapter as? CalendarItemsAdapter)?.items
            ?.indexOfFirst { it is CalendarItem.Day && it.date == date && it.displayedYearMonth == YearMonth.from(date) } ?: -1
    }
    awaitUntil { picker.read { position(it) >= 0 } }
    picker.onActivity { list(it)!!.scrollToPosition(position(it)) }
    awaitUntil { picker.read { list(it)!!.findViewHolderForAdapterPosition(position(it)) != null } }
    pauseBeforeTap()
    picker.onActivity { list(it)!!.findViewHolderForAdapterPosition(position(it))!!.itemView.performClick() }
    val time = hasText(L10n.DateAndTimeIntervalPicker.TimeInterval.add) and hasClickAction()
    awaitUntil { onAllNodes(time).fetchSemanticsNodes().isNotEmpty() }
    pauseBeforeTap()
    onNode(time).performClick()
    // the sheet's save first (the screen's own waits for a time), then the screen's
    val save = hasText(L10n.DateAndTimeIntervalPicker.save) and isEnabled()
    awaitUntil { onAllNodes(save).fetchSemanticsNodes().isNotEmpty() }
    pauseBeforeTap()
    onNode(save).performClick()
    // the time is set and the sheet gone: one enabled save left
    awaitUntil { onAllNodes(time).fetchSemanticsNodes().isEmpty() && onAllNodes(save).fetchSemanticsNodes().size == 1 }
    println("picker: ${texts()}")
    pauseBeforeTap()
    onNode(save).performClick()
    awaitUntil { picker.read { it.isFinishing } }
    return picker.read { shadowOf(it).resultIntent }
}
