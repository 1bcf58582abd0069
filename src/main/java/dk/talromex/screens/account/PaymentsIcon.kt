package dk.talromex.screens.account

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.BoxScope

/*
 * Global constants for composables in AccountActivity
 */
internal val paymentsIcon: @Composable BoxScope.() -> Unit = {
    Image(
		painter = painterResource(Assets.Account.balance.drawableResId),
		contentDescription = L10n.Account.paymentsTitle,
		colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
	)
}
