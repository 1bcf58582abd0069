/*
 * Builds a lazy-list item that shows a text area for what happened in the damage. It shows a
 * localized placeholder and passes each edit to the activity's view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import dk.talromex.R
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextArea

/**
 * A null field value shows as an empty text. The change handler is remembered per view model, so
 * recompositions reuse one handler until the view model changes.
 */
fun whatHappenedInputCell(
    whatHappenedField: RentalContractDamage.WhatHappenedField,
    activity: RentalContractDamageActivity
): @Composable LazyItemScope.() -> Unit = {
    InputCell(supportingText = {
        TextArea(
            value = whatHappenedField.value ?: "",
            onValueChange = remember(activity.viewModel) { activity.viewModel::onWhatHappenedChanged },
            placeholder = { Text(text = stringResource(id = R.string.rental_contract_damage_what_happened_placeholder)) },
        )
    })
}
