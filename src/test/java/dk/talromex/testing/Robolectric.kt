package dk.talromex.testing

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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

/** Waits until a screen starts another one; returns that intent. */
fun ComposeTestRule.awaitStartedActivity(timeoutMillis: Long = 30_000): Intent {
    val application = shadowOf(RuntimeEnvironment.getApplication())
    var started: Intent? = null
    awaitUntil(timeoutMillis) { application.nextStartedActivity?.also { started = it } != null }
    return started!!
}
