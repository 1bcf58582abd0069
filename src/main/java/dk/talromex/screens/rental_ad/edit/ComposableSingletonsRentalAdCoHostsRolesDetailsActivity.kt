/*
 * Keeps one composable lambda as a shared object value, used as lazy list item content.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.SpacingTokens

object `ComposableSingletons$RentalAdCoHostsRolesDetailsActivityKt` {
    /**
     * Draws only empty space, SpacingTokens.spacing6 tall, with nothing else inside it.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(SpacingTokens.spacing6))
    }
}
