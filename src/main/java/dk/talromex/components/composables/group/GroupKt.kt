/*
 * Stacks caller content vertically over an optional background fill. Two private previews place
 * two regular cells in a themed group, one filled with the secondary background colour and one
 * left transparent. Group adds no shape, border or padding of its own. The background is chained
 * after the caller's modifier, so padding or size set there limits the painted area.
 */
package dk.talromex.components.composables.group

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Text
import dk.talromex.components.composables.Cell

@Composable
public fun Group(
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The Column sits inside a Box that carries the background; with the default transparent
    // colour nothing shows through.
    Box(
        modifier = modifier.background(color = color),
    ) {
        Column { content() }
    }
}

@Composable
private fun GroupPreviewColored() =
    TalroMexTheme(isSystemInDarkTheme()) {
        Group(
            color = TalroMexTheme.colors.backgroundSecondary,
            content = {
                Cell(Cell.Style.Regular()) {
                    Text("Here is a cell")
                }
                Cell(Cell.Style.Regular()) {
                    Text("Here is another cell")
                }
            },
        )
    }

@Composable
private fun GroupPreviewUncolored() =
    TalroMexTheme(isSystemInDarkTheme()) {
        Group(
            content = {
                Cell(Cell.Style.Regular()) {
                    Text("Here is a cell")
                }
                Cell(Cell.Style.Regular()) {
                    Text("Here is another cell")
                }
            },
        )
    }
