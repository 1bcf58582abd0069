package dk.talromex.screens.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import o0.f_2

class SignUpActivityScreenView1(
    private val scrollState: ScrollState,
    private val activity: SignUpActivity
) {

    @Composable
    operator fun invoke(
        scope: f_2,
        screenState: ScreenState<SignUpScreenContents>,
    ) {
        // The scroll state is passed through so the bar gets the same scrolling content as the
        // screen body.
        dk.talromex.components.composables.TopAppBar(
            title = {
                Text(L10n.Signup.title)
            },
            scrollState = scrollState,
            navigationIcon = {
                with(activity) {
                    // ScreenNavigationAction is called with the activity as receiver, which the
                    // with(activity) block supplies.
                    ScreenNavigationAction(
                        iconResId = Assets.Navigation.TopBar.back,
                        contentDescription = L10n.Shared.back,
                    )
                }
            }
        )
    }
}
