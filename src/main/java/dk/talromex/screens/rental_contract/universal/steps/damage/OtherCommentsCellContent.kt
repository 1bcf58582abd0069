/*
 * Renders the other-comments text area inside a column, showing the field's value (empty when
 * null) and passing every edit to the view model's onOtherCommentsChanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.components.composables.text.TextArea

internal class OtherCommentsCellContent(
	private val otherCommentsField: RentalContractDamage.OtherCommentsField,
	private val activity: RentalContractDamageActivity,
) {
	@Composable
	operator fun ColumnScope.invoke() {
		TextArea(
			label = otherCommentsFieldLabel,
			text = otherCommentsField.value.orEmpty(),
			onTextChange = activity.viewModel::onOtherCommentsChanged,
		)
	}
}
