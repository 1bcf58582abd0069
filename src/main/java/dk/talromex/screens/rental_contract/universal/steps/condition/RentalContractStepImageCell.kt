/*
 * Draws the step's placeholder drawable as a decorative image with no content description, at the
 * theme's car image size, as a BoxScope extension so it can only be called inside a Box.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

internal class RentalContractStepImageCell(private val step: RentalContractConditionPhotoFlowStep) {
    @Composable
    fun BoxScope.Content() {
        Image(
            painter = painterResource(step.placeholderRes.drawableResId),
            contentDescription = null,
            modifier = Modifier.size(TalroMexTheme.sizes.carImage)
        )
    }
}
