/*
 * Runs an event only if 300 ms have passed since the previous call, whether that call ran or was
 * dropped.
 */
package dk.talromex.components.modifiers

import android.os.SystemClock

internal class MultipleEventsCutterImpl : MultipleEventsCutter {

    /**
     * Throttle time is 300ms
     */
    private companion object {
        const val THROTTLE_TIME_MILLIS = 300L
    }

    private var lastEventTimeMs: Long = 0L

    override fun processEvent(event: () -> Unit) {
        if (now - lastEventTimeMs >= THROTTLE_TIME_MILLIS) event.invoke()
        // Dropped calls also reset the window, so taps 200 ms apart fire once.
        lastEventTimeMs = now
    }

    private val now: Long
        get() = SystemClock.elapsedRealtime()
}
