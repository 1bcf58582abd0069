/*
 * Composable lambdas that fill slots of the phone confirmation screen: an empty top bar title, a
 * section heading and a button label, each built from localized text and theme styles.
 */
package dk.talromex.screens.users.phone

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope

// The top app bar shows no title on this screen.
internal val verifyPhoneConfirmationEmptyTitle: @Composable TopAppBarTitleScope.() -> Unit = {}

/**
 * Its receiver is RowScope, so callers can only invoke it inside a Row.
 */
internal val verifyPhoneConfirmationSectionTitle: @Composable RowScope.() -> Unit = {
    Text(
        text = L10n.PhoneNumberVerification.sectionTitle,
        style = TalroMexTheme.typography.titleM
    )
}

/**
 * The copy keeps the bodyMStrong font settings and replaces only its color with backgroundBlue60.
 */
internal val verifyPhoneConfirmationButtonTitle: @Composable ColumnScope.() -> Unit = {
    Text(
        text = L10n.PhoneNumberVerification.Button.title,
        style = TalroMexTheme.typography.bodyMStrong.copy(color = TalroMexTheme.colors.backgroundBlue60)
    )
}
