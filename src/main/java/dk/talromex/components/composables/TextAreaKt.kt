/*
 * Builds a titled text-input area for Compose screens. TextArea lays out an optional title and
 * spacer above a Cell, then runs bodyContent with TextAreaScopeInstance as its receiver. Because
 * TextAreaTextField is an extension on TextAreaScope, it can only be called from inside that body.
 * The field draws its placeholder only while the text is empty. Two private previews render the
 * area with and without a title.
 */
package dk.talromex.components.composables

import android.widget.Toast

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

@Composable
fun TextArea(
    bodyContent: @Composable TextAreaScope.() -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    titleColor: Color = TextAreaDefaults.titleColor,
) {
    Column(
        modifier = modifier.padding(
            bottom = SpacingTokens.spacing2,
        ),
    ) {
        // The title and the spacer below it are both skipped when title is null, so the Cell then
        // sits directly under the column's top edge.
        title?.let {
            Title(
                modifier = Modifier
                    .padding(
                        horizontal = SpacingTokens.spacing4,
                    )
                    .padding(
                        top = SpacingTokens.spacing1,
                        bottom = 2.dp,
                    ),
                text = it,
                color = titleColor,
            )
            Spacer(
                Modifier.height(SpacingTokens.spacing1),
            )
        }
        // Wrapping bodyContent in a lambda supplies the TextAreaScope receiver that the Cell's
        // content slot does not provide itself.
        Cell(
            style = Cell.Style.Input,
            content = { bodyContent(TextAreaScopeInstance) },
        )
    }
}

@Composable
@Suppress("LongParameterList")
fun TextAreaScope.TextAreaTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextAreaDefaults.textStyle,
    placeholder: @Composable () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    minHeight: Dp = 96.dp,
    maxHeight: Dp = 96.dp,
) {
    // The height bounds are applied after the caller's modifier. Both default to 96.dp, so the
    // field stays exactly 96.dp tall unless the caller passes different bounds.
    val textFieldModifier = modifier
        .fillMaxWidth()
        .heightIn(min = minHeight, max = maxHeight)

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = textFieldModifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
    ) { innerTextField ->
        Box {
            // The placeholder is placed before innerTextField in the Box, so the cursor and input
            // draw on top of it. With the previews' non-empty value "TextArea", it never appears.
            if (value.isEmpty()) {
                placeholder()
            }
            innerTextField()
        }
    }
}

@Composable
private fun TextAreaPreview() {
    // The value is a constant rather than state, so each edit only shows a Toast and the displayed
    // text stays "TextArea".
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        TextArea(
            bodyContent = {
                TextAreaTextField(
                    value = "TextArea",
                    onValueChange = { value ->
                        Toast.makeText(context, "TextArea value: $value", Toast.LENGTH_SHORT).show()
                    },
                )
            },
            title = "Title",
        )
    }
}

@Composable
private fun TextAreaWithoutTitlePreview() {
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        TextArea(
            bodyContent = {
                TextAreaTextField(
                    value = "TextArea",
                    onValueChange = { value ->
                        Toast.makeText(context, "TextArea value: $value", Toast.LENGTH_SHORT).show()
                    },
                )
            },
            title = null,
        )
    }
}
