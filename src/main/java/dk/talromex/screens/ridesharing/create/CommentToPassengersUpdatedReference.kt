/*
 * Supplies a stable callback for comment edits, bound to the view model.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Keyed on the view model, so recompositions reuse the same reference until the view model
 * changes.
 */
@Composable
internal fun commentToPassengersUpdatedReference(
    viewModel: EditRideViewModel,
) = remember(viewModel) {
    viewModel::onCommentToPassengersUpdated
}
