package dk.talromex.components.composables.group

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dk.talromex.components.theme.TalroMexTheme
import j0.s_2

@Composable
public fun Group(
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
    content: @Composable ColumnScope.() -> Unit,
) {
    Box(
        modifier = modifier.background(color = color),
    ) {
        // Children stack top to bottom in call order, with no spacing added between them.
        Column { content() }
    }
}

@Composable
private fun GroupPreviewColored() =
    TalroMexTheme(s_2.a()) {
        Group(
            color = TalroMexTheme.colors.groupedBackground.secondary,
            content = {
                Cell {
                    Text("Here is a cell")
                }
                Cell {
                    Text("Here is another cell")
                }
            },
        )
    }

@Composable
private fun GroupPreviewUncolored() =
    TalroMexTheme(s_2.a()) {
        Group(
            content = {
                Cell {
                    Text("Here is a cell")
                }
                Cell {
                    Text("Here is another cell")
                }
            },
        )
    }
