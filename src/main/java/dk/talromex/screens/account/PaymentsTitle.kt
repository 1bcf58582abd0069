package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

/*
 * Global constants for composables in AccountActivity
 */
internal val paymentsTitle: @Composable ColumnScope.() -> Unit = {
    Title(
		text = L10n.Account.paymentsTitle
	)
}
