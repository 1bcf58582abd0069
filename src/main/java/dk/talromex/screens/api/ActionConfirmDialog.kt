/*
 * Shows a confirmation alert for an Action.ConfirmDialog, or nothing when there is none. The
 * caller owns whether a dialog is pending and clears it through the callbacks. The confirm button
 * hands the whole action back, while the cancel button and an outside dismiss request both call
 * the same dismissal callback.
 */
package dk.talromex.screens.api

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun ActionConfirmDialog(
    dialog: Action.ConfirmDialog?,
    onConfirmDialogConfirmed: (Action.ConfirmDialog) -> Unit,
    onConfirmDialogDismissed: () -> Unit,
) {
    // A null action and an action whose inner dialog is null both end here, so nothing is composed
    // in either case.
    val confirm = dialog?.dialog
    if (confirm == null) {
        return
    }

    // The confirm callback receives the original action rather than its inner dialog, so the
    // caller can act on the full action.
    AlertDialog(
        title = {
            Title(confirm.title)
        },
        text = {
            confirm.body?.let {
                // The body is optional; when it is null the text slot composes nothing and only
                // the title shows.
                Text(
                    text = it,
                    style = TalroMexTheme.typography.bodyM,
                )
            }
        },
        confirmButton = {
            PrimaryMediumButton(
                text = confirm.confirmTitle,
                colors = ButtonDefaults.colors(
                    style = PrimaryButtonStyle.Blue,
                ),
                onClick = {
                    onConfirmDialogConfirmed(dialog)
                },
            )
        },
        dismissButton = {
            SecondaryMediumButton(
                text = confirm.cancelTitle,
                colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                onClick = {
                    onConfirmDialogDismissed()
                },
            )
        },
        onDismissRequest = {
            onConfirmDialogDismissed()
        },
        containerColor = TalroMexTheme.colors.backgroundPlain,
    )
}
