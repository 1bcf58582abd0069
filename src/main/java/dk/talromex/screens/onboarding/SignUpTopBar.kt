/*
 * Builds the sign-up screen's top app bar, with the localized title, the bar tied to scrollState
 * and a back navigation action.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

class SignUpTopBar(
    private val scrollState: ScrollState,
    private val activity: SignUpActivity
) {

    @Composable
    operator fun invoke(
        scope: ColumnScope,
        screenState: ScreenState<SignUpScreenContents>,
    ) {
        scope.TopAppBar(
            title = {
                Text(L10n.Signup.title)
            },
            scrollState = scrollState,
            navigationActions = {
                with(activity) {
                    // with(activity) puts the activity in scope, so its ScreenNavigationAction can
                    // be called with the back icon and the shared back description.
                    ScreenNavigationAction(
                        asset = Assets.Navigation.TopBar.back,
                        contentDescription = L10n.Shared.back,
                    )
                }
            }
        )
    }
}
