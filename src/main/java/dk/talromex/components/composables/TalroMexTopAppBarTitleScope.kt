/*
 * Extends RowScope with a Title composable, so app bar title content can call Title directly. It
 * draws the text in bodyMStrong unless the caller passes its own style.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import dk.talromex.components.theme.TalroMexTheme

interface TalroMexTopAppBarTitleScope : RowScope {

	/** renders the app bar title */
	@Composable
	fun Title(
		text: String,
		modifier: Modifier = Modifier,
		style: TextStyle? = null
	) {
		Text(
			text = text,
			modifier = modifier,
			style = style ?: TalroMexTheme.typography.bodyMStrong,
		)
	}
}
