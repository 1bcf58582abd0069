/*
 * Draws a full-width blue secondary button inside a column that calls the damage view model's
 * onAddDamagePicture when clicked, with a label that depends on whether the screen contents
 * already hold picture items.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class AddDamagePictureCellContent(
	private val activity: RentalContractDamageActivity,
	private val contents: RentalContractDamageScreenContents,
) {
	@Composable
	operator fun ColumnScope.invoke() {
		SecondaryMediumButton(
			onClick = { activity.viewModel.onAddDamagePicture() },
			text =
				if (contents.rentalContractDamagePictureItems.isNotEmpty()) {
					L10n.Rental.Contract.Steps.Damage.Photos.addAnotherPhoto
				} else {
					L10n.Rental.Contract.Steps.Damage.Photos.addPhoto
				},
			colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
			modifier = Modifier.fillMaxWidth(),
		)
	}
}
