/*
 * Makes a camera image blink by hiding it for 100 ms, then showing it again.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun blinkCameraImage(
    lastBlinkTimeStamp: Long,
    imageVisible: MutableState<Boolean>
) {
    // A zero timestamp skips the blink, leaving visibility unchanged.
    if (lastBlinkTimeStamp != 0L) {
        imageVisible.value = false
        delay(100)
        imageVisible.value = true
    }
}
