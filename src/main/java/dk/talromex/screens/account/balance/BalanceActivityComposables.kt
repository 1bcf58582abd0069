/*
 * Provides ready-made composable lambdas for the balance screen, one drawing the localized
 * statistics title in the top app bar and one adding a fixed-height gap to the list.
 */
package dk.talromex.screens.account.balance

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

/**
 * Each value is a lambda with a receiver scope, so it fits directly where a TopAppBarTitleScope or
 * LazyItemScope slot is expected.
 */
internal object BalanceActivityComposables {

    // Title slot of the balance screen's top app bar
    internal val topAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(L10n.Statistics.title)
    }

    // Vertical spacing item in the balance list
    internal val listSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(SpacingTokens.spacing5))
    }
}
