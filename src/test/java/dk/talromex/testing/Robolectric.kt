package dk.talromex.testing

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlinx.coroutines.test.StandardTestDispatcher
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The Compose rule for screens the test launches, with effects dispatched as on a device: a LaunchedEffect starts when
 * the clock next moves ([awaitUntil]), after the frame that composed it. The rule's default (an UnconfinedTestDispatcher)
 * runs it inside that frame's first measure, before anything is placed, where a focus request on first composition
 * reaches the autofill modifier of a field that has no bounds yet ("requestAutofill called before onChildPositioned").
 */
@OptIn(ExperimentalTestApi::class)
fun createScreenComposeRule(): ComposeTestRule = createEmptyComposeRule(StandardTestDispatcher())

/**
 * Lets time pass for the screens while the backend stand-in answers on its own threads: Compose's frame clock (which
 * the rule holds), the main looper (coroutines on Main, Android callbacks), and a little wall-clock time.
 */
fun ComposeTestRule.awaitUntil(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "condition not met within $timeoutMillis ms" }
        mainClock.advanceTimeBy(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/**
 * Moves the device's clock on by a second, as passes before a user taps. The app's buttons
 * (components/modifiers/MultipleEventsCutterImpl) take a tap only 300 ms after the one before, counting from boot, and
 * Robolectric starts each test at an uptime of 100 ms: without the pause a tap on a screen that loaded quickly, or a
 * second tap on the same button soon after the first, is dropped.
 */
fun pauseBeforeTap() = ShadowSystemClock.advanceBy(Duration.ofSeconds(1))

/** Waits until a screen starts another one; returns that intent. */
fun ComposeTestRule.awaitStartedActivity(timeoutMillis: Long = 30_000): Intent {
    val application = shadowOf(RuntimeEnvironment.getApplication())
    var started: Intent? = null
    awaitUntil(timeoutMillis) { application.nextStartedActivity?.also { started = it } != null }
    return started!!
}
