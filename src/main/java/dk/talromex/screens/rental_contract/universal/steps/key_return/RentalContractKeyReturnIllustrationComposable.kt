package dk.talromex.screens.rental_contract.universal.steps.key_return

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.IllustrationTextCell

/**
 * The key return illustration at the top of the step; the texts below it come from the step.
 */
@Composable
internal fun RentalContractKeyReturnIllustrationComposable() {
    IllustrationTextCell(
        asset = Assets.Rental.Contract.keyReturn,
        title = null,
        subtitle = null,
    )
}
