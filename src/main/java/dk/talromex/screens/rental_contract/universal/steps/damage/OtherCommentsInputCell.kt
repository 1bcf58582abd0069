/*
 * Builds a lazy-list item that shows a text area for other comments on the damage and passes each
 * edit to the activity's view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextArea

/**
 * A null field value shows as an empty text. The change handler is remembered per view model, so
 * recompositions reuse one handler until the view model changes.
 */
fun otherCommentsInputCell(
    otherCommentsField: RentalContractDamage.OtherCommentsField,
    activity: RentalContractDamageActivity
): @Composable LazyItemScope.() -> Unit = {
    InputCell(supportingText = {
        TextArea(
            value = otherCommentsField.value ?: "",
            onValueChange = remember(activity.viewModel) { activity.viewModel::onOtherCommentsChanged },
        )
    })
}
