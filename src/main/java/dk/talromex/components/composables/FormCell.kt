/*
 * Lays out one form row: an optional title above an input-style Cell that shows a single line of
 * text. Bottom padding on the column keeps stacked rows apart. Two previews render the row with
 * and without a title, in light or dark theme following the system setting.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * onClick defaults to null and is forwarded to Cell unchanged.
 */
@Composable
fun FormCell(
    title: String?,
    text: String,
    onClick: (() -> Unit)? = null,
) {
    Column(modifier = Modifier.padding(bottom = SpacingTokens.spacing3)) {
        // A null title skips both the Title and its Spacer, so the Cell starts at the top of the
        // column.
        if (title != null) {
            // The two padding calls stack, giving a horizontal indent of spacing4, spacing1 above
            // the title and a fixed 2dp below it.
            Title(
                modifier = Modifier
                    .padding(horizontal = SpacingTokens.spacing4)
                    .padding(
                        top = SpacingTokens.spacing1,
                        bottom = 2.dp
                    ),
                text = title
            )
            // Together with the 2dp bottom padding, this leaves spacing1 plus 2dp between the
            // title and the cell.
            Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
        }
        // The Text fills the width, so the value spans the whole cell rather than wrapping to its
        // content.
        Cell(
            style = Cell.Style.Input,
            onClick = onClick,
            content = {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    style = TalroMexTheme.typography.bodyM
                )
            }
        )
    }
}

@Preview("FormCell - Default")
@Composable
fun FormCellPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        FormCell(
            text = "Éblå",
            onClick = {},
            title = "Your favorite color",
        )
    }
}

/**
 * Exercises the null-title branch together with the default null onClick.
 */
@Preview("FormCell - No Title")
@Composable
fun FormCellWithoutTitlePreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        FormCell(
            title = null,
            text = "Éblå"
        )
    }
}
