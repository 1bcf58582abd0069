/*
 * Flashes a border by setting the active color, then switching to the inactive color after 500 ms.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import androidx.compose.ui.graphics.Color

suspend fun flashBorderColor(
    activeBorderColor: Color,
    inactiveBorderColor: Color,
    borderColor: MutableState<Color>,
) {
    borderColor.value = activeBorderColor
    // If the coroutine is cancelled during this wait, the border stays on the active color.
    delay(500)
    borderColor.value = inactiveBorderColor
}
