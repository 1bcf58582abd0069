/*
 * Shows a scrollable column of TextCell samples, each followed by a Divider, under a
 * DividerOnScrollTop that shares the column's scroll state. The preview function renders the view
 * inside TalroMexThemePreview.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun TextCellExamplesView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Remembered so the scroll position survives recomposition, and one instance feeds both
        // verticalScroll and DividerOnScrollTop so they see the same position.
        val scrollState = rememberScrollState()

        // Placed outside the scrolling Column, so it stays fixed while the samples scroll beneath
        // it.
        DividerOnScrollTop(scrollState)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextCell("TextCell (default style)")
            Divider()
            // Copying bodyM keeps its other text attributes and overrides only the color.
            TextCell(
                text = "TextCell (body + foregroundBlue60)",
                style = TalroMexTheme.typography.bodyM.copy(color = TalroMexTheme.colors.foregroundBlue60),
            )
            Divider()
        }
    }
}

@Composable
@Preview(showBackground = true)
fun TextCellExamplesViewPreview() {
    TalroMexThemePreview {
        TextCellExamplesView()
    }
}
