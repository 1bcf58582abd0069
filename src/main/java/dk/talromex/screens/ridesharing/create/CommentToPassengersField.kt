/*
 * Renders the editable comment-to-passengers text area. It shows the draft's notes and forwards
 * every edit to the view model through a remembered function reference.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.TextArea
import androidx.compose.foundation.layout.ColumnScope

@Composable
internal fun ColumnScope.CommentToPassengersField(
    contents: EditRideScreenContents,
    activity: EditRideActivity,
    placeholder: @Composable () -> Unit,
) {
    // The value comes from the screen contents, so the field shows typed text only after the view
    // model has taken it in.
    TextArea(
        value = contents.rideDraftUIContents.notes,
        onValueChange = commentToPassengersUpdatedReference(
            viewModel = activity.viewModel,
        ),
        placeholder = placeholder,
    )
}
