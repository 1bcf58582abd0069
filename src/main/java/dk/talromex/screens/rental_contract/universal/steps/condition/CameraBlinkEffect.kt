package dk.talromex.screens.rental_contract.universal.steps.condition

import K0.r0_2
import ab.b

suspend fun blinkCameraImage(
    lastBlinkTimeStamp: Long,
    imageVisible: r0_2<Boolean>
) {
    // A zero timestamp means no blink, and imageVisible is left untouched.
    if (lastBlinkTimeStamp != 0L) {
        imageVisible.value = false
        b(100)
        imageVisible.value = true
    }
}
