package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import o0.b_2

internal class RentalContractStepImageCell(private val step: RentalContractConditionPhotoFlowStep) {
    @Composable
    fun b_2.Content() {
        // A null content description marks the image as decorative, and the size comes from the
        // theme's car image size.
        Image(
            painter = painterResource(step.getAsset().getDrawableResId()),
            contentDescription = null,
            modifier = Modifier.size(TalroMexTheme.sizes.carImage)
        )
    }
}
