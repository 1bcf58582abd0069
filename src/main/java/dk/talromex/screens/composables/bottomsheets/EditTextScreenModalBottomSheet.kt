/*
 * Shows a modal bottom sheet for editing one text value: a top bar with the optional title, an
 * input cell holding a text area, and a bottom bar supplied by the caller. The same close callback
 * and sheet state go to both the sheet and its top bar, so both act on one sheet.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * The text is hoisted: value is only read here, never stored, so the caller must keep it and pass
 * back each string received through onValueChange.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditTextScreenModalBottomSheet(
    onBottomSheetClosed: () -> Unit,
    sheetState: SheetState,
    title: String?,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    bottomBar: @Composable ColumnScope.() -> Unit = {},
) {
    // The placeholder reuses the shared input text style with only its color swapped to gray;
    // bottomBar defaults to an empty lambda, which composes nothing.
    ScreenModalBottomSheet(
        onBottomSheetClosed = onBottomSheetClosed,
        sheetState = sheetState,
        topContent = {
            ScreenModalBottomSheetTopBar(
                onBottomSheetClosed = onBottomSheetClosed,
                sheetState = sheetState,
                title = title,
            )
        },
        bodyContent = {
            InputCell(
                horizontalPadding = SpacingTokens.spacing1,
                topPadding = SpacingTokens.spacing1,
                bottomPadding = SpacingTokens.spacing1,
                supportingText = {
                    TextArea(
                        value = value,
                        onValueChange = onValueChange,
                        placeholder = {
                            Text(
                                text = placeholder,
                                style = InputCellDefaults.textStyle.copy(
                                    color = TalroMexTheme.colors.foregroundGray40,
                                ),
                            )
                        },
                    )
                },
            )
        },
        bottomContent = bottomBar,
    )
}
