/*
 * Renders a close action in a top app bar's navigation slot with the shared close icon and
 * localized close label, calling it with the screen activity as receiver.
 */
package dk.talromex.screens.api

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

import androidx.compose.runtime.Composable

internal class ApiScreenCloseAction(private val activity: ApiScreenActivity<*, *, *, *>) {
	@Composable
	operator fun invoke(apiScreenTopBar: TopAppBarNavigationActionsScope) {
		with(activity) {
			apiScreenTopBar.ScreenNavigationAction(
				asset = Assets.Navigation.TopBar.close,
				contentDescription = L10n.Shared.close
			)
		}
	}
}
