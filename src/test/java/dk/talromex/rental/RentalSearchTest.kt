package dk.talromex.rental

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ActivityScenario
import dk.talromex.R
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.ridesharing.read
import dk.talromex.testing.Backend
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.rental.booking.RentalPeriodPickerMode
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodSide
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.screens_mvp.video_player.VideoPlayerActivity
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.ZoneOffset
import java.time.ZonedDateTime

@RunWith(TalroMexTestRunner::class)
class RentalSearchTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The results screen, as the period picker opens it, lists the cars the stand-in's search finds; the
     * "Instant booking" shortcut filters the search (afterwards every car listed books instantly).
     */
    @Test
    fun searchResultsListTheStoredCars() {
        compose.signIn()
        launchScreen(RentalSearchResultsScreenArgs(emptyList(), null, null, RentalSearchResultsMode.LIST, emptyMap())).use {
            compose.awaitText("Handover in")
            pauseBeforeTap()
            compose.onAllNodes(hasClickAction() and SemanticsMatcher("exactly 'Instant booking'") {
                it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf("Instant booking")
            })[0].performClick()
            compose.awaitUntil { !compose.shows("Request to book") && compose.shows("Handover in") }
        }
    }

    /** The period picker of a car ad loads the ad's availability and shows the chosen pick-up and return. */
    @Test
    fun periodPickerLoadsTheCarsAvailability() {
        compose.signIn()
        compose.mainClock.autoAdvance = false
        val pickup = ZonedDateTime.now(ZoneOffset.UTC).plusDays(200).withHour(10).withMinute(0)
        launchScreen(
            RentalPeriodPickerScreenArgs(
                false, RentalPeriodPickerMode.MODAL, BackendDateTime(pickup), false,
                Action.SelectRentalPeriod.ReferenceType.RentalAd(3), RentalPeriodSide.RETURN, BackendDateTime(pickup.plusDays(3)),
            )
        ).use {
            compose.awaitText(L10n.Rental.Search.Datetime.Return.title)
            compose.awaitText(pickup.year.toString())
        }
    }

    /**
     * A search whose page shows a keyless car offers the keyless promotion (one without such a car does not); its
     * tap opens the video screen with the video for the device's language (English here, so the fallback), whose player
     * loads the stand-in's clip and gets ready with its length.
     */
    @Test
    fun keylessPromotionOpensItsVideo() {
        compose.signIn()
        val promotion = L10n.Rental.Search.Promotion.Keyless.body
        // the Tesla, the only keyless car, costs 750 a day
        launchScreen(RentalSearchResultsScreenArgs(emptyList(), 700, null, RentalSearchResultsMode.LIST, emptyMap())).use {
            compose.awaitText("Handover in")
            assertFalse(compose.shows(promotion))
        }
        val video = launchScreen(RentalSearchResultsScreenArgs(emptyList(), null, null, RentalSearchResultsMode.LIST, emptyMap())).use {
            compose.awaitText(promotion)
            pauseBeforeTap()
            compose.onNode(hasClickAction() and hasText(promotion, substring = true)).performClick()
            compose.awaitStartedActivity()
        }
        assertEquals(VideoPlayerActivity::class.java.name, video.component?.className)
        assertEquals("${Backend.HOST}/video/keyless/en.mp4", DEFAULT_OBJECT_MAPPER.readTree(video.getStringExtra("EXTRA_ARGS")).get("url").asText())
        ActivityScenario.launch<Activity>(video).use { screen ->
            val player = { screen.read { it.findViewById<PlayerView>(R.id.playerView).player } }
            compose.awaitUntil { player()?.playbackState == Player.STATE_READY }
            assertEquals(1L, Math.round(player()!!.duration / 1000.0))
        }
    }
}
