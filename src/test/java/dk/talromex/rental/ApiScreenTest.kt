/*
 * Signs in, builds a three-day rental period about 210 days ahead as server values, opens the
 * generic screen on the rental_ads/3/details path with them, and waits for the car's model and the
 * request action to appear.
 */
package dk.talromex.rental

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiscreen.Presentation
import dk.talromex.screens.api.GenericApiScreenArgs
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.launchScreen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** A server-driven screen posts its server values to its endpoint and renders the sections computed from them. */
@RunWith(TalroMexTestRunner::class)
class ApiScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun genericApiScreenPostsItsValuesAndRendersTheReply() {
        compose.signIn()
        // Seconds and nanos are zeroed so both values carry whole hours; in UTC,
        // ISO_OFFSET_DATE_TIME writes the offset as Z.
        val pickup = ZonedDateTime.now(ZoneOffset.UTC).plusDays(210).withHour(10).withMinute(0).withSecond(0).withNano(0)
        val values = ApiScreenServerKeyValues().apply {
            put("start_date_time", newValue(pickup.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)))
            put("end_date_time", newValue(pickup.plusDays(3).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)))
        }
        // use closes the scenario after the checks, even when an await fails.
        launchScreen(GenericApiScreenArgs("rental_ads/3/details", false, Presentation.OnTop, values)).use {
            compose.awaitText("Volvo V70")
            compose.awaitText("Request to book")
        }
    }
}
