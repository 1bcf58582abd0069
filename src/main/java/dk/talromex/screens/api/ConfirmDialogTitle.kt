/*
 * Renders a confirm dialog's title through the shared Title composable, passing it without any
 * null check.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.components.composables.text.Title

import androidx.compose.runtime.Composable

@Composable
internal fun confirmDialogTitle(
	content: Action.ConfirmDialog.Dialog,
) {
	Title(text = content.title)
}
