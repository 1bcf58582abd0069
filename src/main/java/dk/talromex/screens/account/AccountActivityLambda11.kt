package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import o0.f_2

/*
 * Global constants for composables in AccountActivity
 */
internal val paymentsTitle: @Composable f_2.() -> Unit = {
    Title(
		text = L10n.Account.paymentsTitle
	)
}
