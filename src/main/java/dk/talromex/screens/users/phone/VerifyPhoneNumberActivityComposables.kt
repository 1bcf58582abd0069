/*
 * Composable slot lambdas for the phone number screen: an empty top bar title and a row-scoped
 * section heading.
 */
package dk.talromex.screens.users.phone

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.RowScope

// The top app bar shows no title on this screen.
internal val verifyPhoneNumberEmptyTitle: @Composable TopAppBarTitleScope.() -> Unit = {}

/**
 * Uses the same titleM styling as the confirmation section title, but shows the phone number
 * section text.
 */
internal val verifyPhoneNumberSectionTitle: @Composable RowScope.() -> Unit = {
    Text(
        text = L10n.PhoneNumber.sectionTitle,
        style = TalroMexTheme.typography.titleM
    )
}
