/*
 * Renders the password toggle's label: the hide string while contents.showPassword is true and the
 * show string otherwise, drawn as blue body text.
 */
package dk.talromex.screens.onboarding

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

class PasswordVisibilityLabel(private val contents: SignUpScreenContents) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            text = if (contents.showPassword) L10n.Signup.Password.hide else L10n.Signup.Password.show,
            style = TalroMexTheme.typography.bodyM.copy(
                color = TalroMexTheme.colors.foregroundBlue60
            )
        )
    }
}
