/*
 * Shows the passenger comment in an editable text area bound to the draft's notes, and sends each
 * edit to the activity's view model through a method reference.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable

import dk.talromex.components.composables.text.TextArea

import o0.f_2

internal class CommentToPassengersCell(
    private val contents: DuplicateRideDetailsScreenContents,
    private val activity: DuplicateRideDetailsActivity
) {
    @Composable
    operator fun invoke(inputCell: f_2) {
        // The shown text is read from contents rather than held locally.
        TextArea(
            text = contents.rideDraftUIContents.notes,
            onValueChanged = activity.viewModel::onCommentToPassengersUpdated,
            trailingContent = { LoadingIndicatorIfInvalidating() }
        )
    }
}
