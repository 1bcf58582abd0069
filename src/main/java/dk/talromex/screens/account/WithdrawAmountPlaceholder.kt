package dk.talromex.screens.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.theme.TalroMexTheme

// Greyed-out "0" placeholder in the input cell's text style
val withdrawAmountPlaceholder: @Composable() (() -> Unit) = {
  Text(
    text = "0",
    style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40),
  )
}
