/*
 * Lays out a labelled input group: an optional title line above a bordered card Cell whose content
 * is the caller's body lambda, run with InputCellScopeInstance as its receiver. The two preview
 * functions wrap the same cell, with and without a title, in TalroMexTheme following the system
 * dark mode, and pass a TextLine whose lambda shows a short Toast.
 */
package dk.talromex.components.composables

import android.widget.Toast

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme

/** Optional title above a card styled cell that hosts the input content. */
@Composable
fun InputCell(
	title: String? = null,
	titleColor: Color = TalroMexTheme.colors.foregroundGray100,
	bodyContent: @Composable InputCellScope.() -> Unit,
) {
	Column(
		modifier = Modifier
			.padding(bottom = TalroMexSpacings.spacing3)
	) {
		// With a null title neither the Text nor its Spacer is emitted, so the card begins right
		// at the top of the column.
		if (title != null) {
			Text(
				modifier = Modifier
					.padding(horizontal = TalroMexSpacings.spacing4)
					.padding(top = TalroMexSpacings.spacing1, bottom = 2.dp),
				text = title,
				style = TalroMexTheme.typography.bodyMStrong.copy(color = titleColor)
			)

			Spacer(
				modifier = Modifier
					.height(TalroMexSpacings.spacing1)
			)
		}

		// The border colour is read from the theme during composition, so it follows whichever
		// TalroMexTheme wraps the cell.
		Cell(
			style = Cell.Style.Card(
				borderStroke = BorderStroke(
					1.dp,
					TalroMexTheme.colors.backgroundGray10
				)
			),
			content = {
				InputCellScopeInstance.bodyContent()
			})
	}
}

@Composable
fun InputCellPreview() {
	// The context is read once during composition and then captured by the Toast lambda below.
	val context = LocalContext.current
	TalroMexTheme(isSystemInDarkTheme()) {
		InputCell(
			title = "Title",
			bodyContent = {
				TextLine(
					"TextLine",
					{ Toast.makeText(context, "TextLine", Toast.LENGTH_SHORT).show() }
				)
			}
		)
	}
}

@Composable
fun InputCellWithoutTitlePreview() {
	val context = LocalContext.current
	TalroMexTheme(isSystemInDarkTheme()) {
		InputCell(
			title = null,
			bodyContent = {
				TextLine(
					"TextLine",
					{ Toast.makeText(context, "TextLine", Toast.LENGTH_SHORT).show() }
				)
			}
		)
	}
}
