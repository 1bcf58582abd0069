/*
 * Holds two composable lambdas for a payment screen: a top app bar title with the localized
 * payment text, and a spacer used as a lazy list item.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

object RentalBookingPaymentActivityComposables {
    internal val topAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
            TopAppBarTitle(L10n.Rental.paymentTitle)
    }
    /**
     * Takes up 48 dp of height as a lazy list item and draws nothing else.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(48.dp))
    }
}
