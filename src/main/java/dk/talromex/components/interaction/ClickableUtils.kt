/*
 * Turns press interactions into an animated alpha value. The pressed state collected from the
 * InteractionSource drives a transition, and the transition's spring-animated float can be applied
 * as opacity.
 */
package dk.talromex.components.interaction

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue

internal object ClickableUtils {

    @Composable
    fun getPressedOpacityAnimatedAlpha(interactionSource: InteractionSource): State<Float> {
        val isPressed by interactionSource.collectIsPressedAsState()
        val transition = updateTransition(
            targetState = isPressed,
            label = "OpacityClickableTransition"
        )
        // Settles at 0.7 while pressed and 1 otherwise. Because it is a spring, a quick tap may
        // start heading back to 1 before it reaches 0.7.
        return transition.animateFloat(
            transitionSpec = { spring() },
            label = "OpacityClickableTransition",
            targetValueByState = { pressed -> if (pressed) 0.7f else 1f }
        )
    }
}
