/*
 * Gives any receiver of this scope a ready single-line text field in the theme's body style. The
 * field is stateless: the caller owns the text and must pass each change from onValueChange back
 * in as value.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable

import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.ui.Modifier

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding

import androidx.compose.ui.unit.dp

public interface InputCellScope {
    @Composable
    public fun TextLine(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    ) {
        // Modifier order matters: the fixed 32 dp height comes before the padding, so the vertical
        // spacing1 padding is taken from inside that height rather than added to it.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            textStyle = TalroMexTheme.typography.bodyM,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            modifier = modifier
                .fillMaxWidth()
                .height(32.dp)
                .padding(vertical = TalroMexSpacings.spacing1),
        )
    }
}
