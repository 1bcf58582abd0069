package dk.talromex.components.composables.text

import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.CellInnerLayout
import dk.talromex.components.modifiers.border
import dk.talromex.components.modifiers.clickableOption
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope

/**
 * A cell with title and a custom supporting component that represents an input field of sorts.
 *
 * @param modifier [Modifier] to be applied to the cell.
 * @param horizontalPadding the left/right padding of the cell. Defaults to the horizontal padding as specified in [InputCellDefaults.horizontalPadding].
 * @param topPadding the padding above the title, if present, or above the content otherwise. Defaults to the vertical padding as specified in [InputCellDefaults.topPadding].
 * @param bottomPadding the padding below the supporting text, if present, or below the content otherwise. Defaults to the vertical padding as specified in [InputCellDefaults.bottomPadding]
 * @param title optional title for the cell.
 * @param titleColor [Color] of an optional title
 * @param leadingIcon optional content to be displayed at the beginning of the cell.
 * @param supportingText the content to be displayed below the title. Meant for displaying text fields such as [TextLine]
 * @param onClick optional callback that is invoked when the element is clicked
 * @param trailingIcon optional content to be displayed at the end of the cell.
 */
@Composable
public fun InputCell(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = InputCellDefaults.horizontalPadding,
    topPadding: Dp = InputCellDefaults.topPadding,
    bottomPadding: Dp = InputCellDefaults.bottomPadding,
    title: String? = null,
    titleColor: Color = InputCellDefaults.titleColor,
    leadingIcon: @Composable BoxScope.() -> Unit = {},
    supportingText: @Composable ColumnScope.() -> Unit = {},
    onClick: (() -> Unit)? = null,
    trailingIcon: @Composable BoxScope.() -> Unit = {},
) {
    // The cell padding wraps the title and the field together, outside the bordered area.
    Column(
        modifier =
            modifier
                .padding(horizontal = horizontalPadding)
                .padding(top = topPadding, bottom = bottomPadding),
    ) {
        // With a title, the gap to the field is spacing1 of bottom padding plus a spacing1 spacer,
        // so twice spacing1 in total. Without a title, the field starts right at topPadding.
        if (title != null) {
            Title(
                title,
                Modifier.padding(bottom = SpacingTokens.spacing1),
                color = titleColor,
            )
            Spacer(Modifier.height(SpacingTokens.spacing1))
        }
        val focusedBorder = InputCellDefaults.focusedBorder
        val unfocusedBorder = InputCellDefaults.unfocusedBorder
        // The border starts out unfocused and is kept across recompositions. Only the focus
        // callback below replaces it.
        var border by remember { mutableStateOf(unfocusedBorder) }
        // Remembered with both borders as keys, so recomposition reuses the same callback and only
        // a change in either border rebuilds it.
        val onFocusChanged =
            remember(focusedBorder, unfocusedBorder) {
                { focusState: FocusState ->
                    border = if (focusState.isFocused.not()) unfocusedBorder else focusedBorder
                }
            }
        // Modifier order matters here. The clip comes first so the click feedback stays within the
        // inner shape. The border follows the focus observer, so it redraws when focus changes.
        // The padding is applied last, so the 13.dp vertical and spacing4 horizontal insets sit
        // inside the border rather than outside it.
        CellInnerLayout(
            Modifier
                .clip(TalroMexTheme.shapes.inner)
                .onFocusChanged(onFocusChanged)
                .border(border, TalroMexTheme.shapes.inner)
                .clickableOption(onClick)
                .padding(horizontal = SpacingTokens.spacing4, vertical = 13.dp),
            leadingIcon,
            supportingText,
            trailingIcon,
            {},
        )
    }
}

@Composable
private fun InputCellPreviewWithTextLineBasic() {
    // The context is read during composition so the value-change callbacks below can show a toast
    // with each new value.
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        InputCell(
            title = "Title",
            supportingText = {
                TextLine("TextLine", onValueChange = {
                    Toast.makeText(context, "TextLine value: $it", Toast.LENGTH_SHORT).show()
                })
            }
        )
    }
}

@Composable
private fun InputCellPreviewWithTextLineBasicNoTitle() {
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        InputCell(
            supportingText = {
                TextLine("TextLine", onValueChange = {
                    Toast.makeText(context, "TextLine value: $it", Toast.LENGTH_SHORT).show()
                })
            }
        )
    }
}

@Composable
private fun InputCellPreviewWithTextLineFull() {
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        InputCell(
            title = "Title",
            leadingIcon = {},
            supportingText = {
                TextLine("TextLine", onValueChange = {
                    Toast.makeText(context, "TextLine value: $it", Toast.LENGTH_SHORT).show()
                })
            },
            trailingIcon = {},
        )
    }
}
