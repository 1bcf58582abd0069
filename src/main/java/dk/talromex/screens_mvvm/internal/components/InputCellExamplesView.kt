/*
 * Shows one sample InputCell whose TextLine edits a locally remembered string and reports every
 * change to the caller through showMessage. The column hooks into the caller's top app bar nested
 * scroll connection so scrolling this content can drive that bar. The preview supplies a fresh
 * connection and turns each message into a short Toast.
 */
package dk.talromex.screens_mvvm.internal.components

import android.widget.Toast

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import dk.talromex.components.composables.TalroMexDivider
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.InputCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun InputCellExamplesView(
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    showMessage: (String) -> Unit,
) {
    // nestedScroll sits outside verticalScroll, so the connection receives this column's nested
    // scroll events.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(talroMexTopAppBarNestedScrollConnection)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        SectionTitle(titleContent = { Text("Input Cells") })
        TalroMexDivider()
        // The text lives only in this composable; it survives recomposition but resets to
        // "TextLine" when the view leaves composition.
        var textLine by remember { mutableStateOf("TextLine") }
        InputCell(
            title = "InputCell1 (Title)",
        ) {
            // The field shows only what textLine holds, so onValueChange must write the new value
            // back or typing would not appear; showMessage then runs on every edit, e.g. typing
            // "s" reports "InputCell1 TextLine value: TextLines".
            TextLine(
                value = textLine,
                onValueChange = {
                    textLine = it
                    showMessage("InputCell1 TextLine value: $it")
                },
            )
        }
        TalroMexDivider()
    }
}

@Preview
@Composable
fun InputCellExamplesViewPreview() {
    // The context is read here during composition because LocalContext.current cannot be read
    // inside the showMessage callback.
    val context = LocalContext.current
    val talroMexTopAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
    TalroMexTheme(isSystemInDarkTheme()) {
        InputCellExamplesView(
            talroMexTopAppBarNestedScrollConnection = talroMexTopAppBarNestedScrollConnection,
            showMessage = { message ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            },
        )
    }
}
