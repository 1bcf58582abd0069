/*
 * Shows a TextArea sample on an internal components screen: one titled area holding a text field
 * with a placeholder, inside a scrolling column with a divider above it. Typed text lives in
 * remembered Compose state. Each change updates that state and is reported through showMessage,
 * and the preview reports it with a toast.
 */
package dk.talromex.screens.internal.components

import android.widget.Toast

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.H4
import dk.talromex.components.composables.TextArea
import dk.talromex.components.composables.TextAreaTextField
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
public fun TextAreaExamplesView(
    showMessage: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth()) {
        // The divider and the scrolling column share this state, so the divider sees the column's
        // scroll position.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState = scrollState)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
        ) {
            // remember keeps the text across recompositions. It is not saveable, so a
            // configuration change resets it to empty.
            val text1: MutableState<String> = remember {
                mutableStateOf("")
            }
            // The field displays text1, so onValueChange must write the new value back or typed
            // text would not appear; showMessage fires on every value change.
            TextArea(
                title = "TextArea1 (Title)",
                bodyContent = {
                    TextAreaTextField(
                        value = text1.value,
                        onValueChange = {
                            text1.value = it
                            showMessage.invoke("TextArea1 TextArea value: $it")
                        },
                        placeholder = { H4("H4 (Placeholder)") })
                },
            )
            Divider()
        }
    }
}

@Preview
@Composable
public fun TextAreaExamplesViewPreview() {
    // Read here because composition locals are only available in composable scope, and the toast
    // lambda is not composable.
    val context = LocalContext.current

    TalroMexThemePreview {
        TextAreaExamplesView(showMessage = {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })
    }
}
