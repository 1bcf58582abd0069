/*
 * Shows a scrollable demo screen with one editable TextArea between dividers, plus a preview
 * wrapper. The caller supplies the top-app-bar nested scroll connection and a message callback.
 * Each edit is stored in remembered state and then reported through that callback, which the
 * preview turns into a short Toast.
 */
package dk.talromex.screens_mvvm.internal.components

import android.widget.Toast

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext

import dk.talromex.components.composables.TalroMexDivider
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.TextArea
import dk.talromex.components.composables.TextAreaTextField
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun TextAreaExamplesView(
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    showMessage: (String) -> Unit,
) {
    // The nested scroll modifier comes before verticalScroll, so the connection sits as the
    // scrollable's parent and receives the column's scroll deltas, letting the top app bar react
    // to this content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(talroMexTopAppBarNestedScrollConnection)
            .verticalScroll(rememberScrollState()),
    ) {
        TalroMexDivider()
        // Remembered state keeps the typed text across recompositions. It starts as "TextArea" and
        // resets if the view leaves composition.
        val textArea1Value = remember { mutableStateOf("TextArea") }
        // The field is controlled: its value comes from the state above, so the change handler
        // must write the new text back before reporting it, or the shown text would not change.
        TextArea(
            title = "TextArea1 (Title)",
            bodyContent = {
            TextAreaTextField(
                value = textArea1Value.value,
                onValueChange = {
                    textArea1Value.value = it
                    showMessage("TextArea1 TextArea value: $it")
                },
            )
        })
        TalroMexDivider()
    }
}

/**
 * Wraps the view in the theme, following system dark mode, and captures the current context so
 * each message becomes a short Toast.
 */
@Composable
fun TextAreaExamplesViewPreview() {
    val context = LocalContext.current
    val customTopBarNestedScrollConnectionPreview = rememberTalroMexTopAppBarNestedScrollConnection()

    TalroMexTheme(isSystemInDarkTheme()) {
        TextAreaExamplesView(
            talroMexTopAppBarNestedScrollConnection = customTopBarNestedScrollConnectionPreview,
            showMessage = { message ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            },
        )
    }
}
