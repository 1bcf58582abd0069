package dk.talromex.components.composables

import c1.Composable

import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme

import n1.Modifier

import y0.BasicTextField
import y0.KeyboardOptions

import r0.fillMaxWidth
import r0.height
import r0.padding

import z2.dp

public interface InputCellScope {
    @Composable
    public fun TextLine(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    ) {
        // singleLine keeps the text on one row, so the fixed 32.dp height with vertical padding
        // never has to hold wrapped lines; the width always fills the cell.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            textStyle = TalroMexTheme.typography.body,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            modifier = modifier
                .fillMaxWidth()
                .height(32.dp)
                .padding(vertical = TalroMexSpacings.spacing1),
        )
    }
}
