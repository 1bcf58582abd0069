/*
 * Renders the damage description as a lazy-list item: an input cell that wraps a text area showing
 * the field's current value and passes each edit to the view model's onDescriptionChanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextArea

internal class DescriptionSectionItem(
	private val descriptionField: RentalContractDamage.DescriptionField,
	private val activity: RentalContractDamageActivity,
) {
	@Composable
	operator fun LazyItemScope.invoke() {
		InputCell(
			content = {
				TextArea(
					label = descriptionFieldLabel,
					text = descriptionField.value.orEmpty(),
					onTextChange = activity.viewModel::onDescriptionChanged,
				)
			},
		)
	}
}
