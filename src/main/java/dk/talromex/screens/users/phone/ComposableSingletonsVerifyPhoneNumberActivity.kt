package dk.talromex.screens.users.phone

import H0.b
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import o0.J_2

// The top app bar shows no title on this screen.
internal val verifyPhoneNumberLambda1: @Composable TopAppBarTitleScope.() -> Unit = {}

/**
 * Section heading for the number screen, in the same titleM style as the confirmation screen
 * heading.
 */
internal val verifyPhoneNumberLambda2: @Composable J_2.() -> Unit = {
    b(
        text = L10n.PhoneNumber.sectionTitle,
        style = TalroMexTheme.typography.titleM
    )
}
