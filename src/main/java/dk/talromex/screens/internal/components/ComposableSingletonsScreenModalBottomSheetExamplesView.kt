/*
 * Holds four composable lambdas used as content pieces for the modal bottom sheet examples: a top
 * bar title, a heading, a text cell followed by a cell with a switch, and a short padded text. The
 * third lambda passes the second as its cell's content, so changing the heading changes that cell
 * too.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope

object `ComposableSingletons$ScreenModalBottomSheetExamplesViewKt` {
    /**
     * Takes the title from ComponentsDestination, so the top bar always matches that destination's
     * title.
     */
    internal val `lambda-1`: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(ComponentsDestination.ScreenModalBottomSheetExamples.title)
    }

    internal val `lambda-2`: @Composable ColumnScope.() -> Unit = {
        Title("Available for rental")
    }

    /**
     * The remembered state starts as true when this content enters composition and survives
     * recompositions.
     */
    internal val `lambda-3`: @Composable ColumnScope.() -> Unit = {
        TextCell("Sample TextCell + Cell with Switch content")
        var checked by remember { mutableStateOf(true) }
        Cell(
            Cell.Style.Outline(checked),
            content = `lambda-2`,
            trailingContent = @Composable {
                Switch(
                    checked = checked,
                    // Toggles the stored state regardless of the value passed in
                    onCheckedChange = { checked = !checked },
                    colors = TalroMexTheme.switchColors
                )
            }
        )
    }

    /**
     * The vertical spacing4 padding adds space above and below the text in the sheet.
     */
    internal val `lambda-4`: @Composable ColumnScope.() -> Unit = {
        TextCell(
            "Simple sheet with no top bar and just a short text",
            Modifier.padding(vertical = SpacingTokens.spacing4)
        )
    }
}
