/*
 * Shows a scrollable demo screen with two TextCell rows between dividers, plus a themed preview.
 * One row uses the component's default style and the other overrides the text color. The caller
 * supplies the top-app-bar nested scroll connection so the bar can react as this column scrolls.
 */
package dk.talromex.screens_mvvm.internal.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import dk.talromex.components.composables.TalroMexDivider
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.TalroMexTypography

@Composable
fun TextCellExamplesView(
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
) {
    // Nested scroll is applied before verticalScroll so the connection receives the column's
    // scroll events.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(talroMexTopAppBarNestedScrollConnection)
            .verticalScroll(rememberScrollState()),
    ) {
        TalroMexDivider()
        TextCell(
            text = "TextCell (default style)",
        )
        TalroMexDivider()
        // copy keeps the base body typography and replaces only its color with the theme's
        // foregroundBlue60.
        TextCell(
            text = "TextCell (body + foregroundBlue60)",
            style = TalroMexTypography.BASE.body.copy(
                color = TalroMexTheme.colors.foregroundBlue60,
            ),
        )
        TalroMexDivider()
    }
}

@Composable
fun TextCellExamplesViewPreview() {
    // The preview follows system dark mode and remembers its own connection to pass in.
    TalroMexTheme(isSystemInDarkTheme()) {
        TextCellExamplesView(
            talroMexTopAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection(),
        )
    }
}
