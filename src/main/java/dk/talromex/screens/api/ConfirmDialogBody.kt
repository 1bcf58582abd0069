/*
 * Shows a confirm dialog's body text in the bodyM style and renders nothing when the dialog has no
 * body.
 */
package dk.talromex.screens.api

import androidx.compose.material3.Text
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.runtime.Composable

@Composable
internal fun confirmDialogBody(
	content: Action.ConfirmDialog.Dialog,
) {
	content.body?.let {
		Text(
			text = it,
			style = TalroMexTheme.typography.bodyM,
		)
	}
}
