/*
 * Shows a bare screen for starting a rental booking: a top bar with an empty title and a close
 * action over an empty body, wired to the view model and message channel through the shared
 * scaffold. The activity opens and closes without any window transition animation.
 */
package dk.talromex.screens.rental.booking

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalBookingStarterActivity :
    Hilt_RentalBookingStarterActivity<RentalBookingStarterScreenArgs, RentalBookingStarterScreenContents, RentalBookingStarterViewModel>() {

    /**
     * Resolved lazily from the activity's ViewModel store, so the same instance survives
     * configuration changes.
     */
    override val viewModel: RentalBookingStarterViewModel by viewModels()
    override val argsClass: Class<RentalBookingStarterScreenArgs> = RentalBookingStarterScreenArgs::class.java

    @Suppress("TrailingCommaOnCallSite")
    @Composable
    override fun ScreenView(
        userScrollEnabled: Boolean,
        lockUserScroll: (isLocked: Boolean) -> Unit
    ) {
        // Read during composition and handed to the scaffold below.
        val messageChannel = screenMessagingManager.messageChannel

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            screenStateToUserInteractionEnabled = { screenState -> screenState.shouldUserInteractionBeEnabled(true) },
            topBar = {
                TopAppBar(
                    title = {},
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                        )
                    },
                )
            },
        ) { _, _ -> }
    }

    override fun finish() {
        super.finish()
        // Passing zero for both animations removes the exit animation, and it is called right
        // after super.finish() so it applies to this closing.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called right after super.onCreate so the activity appears without an enter animation.
        overridePendingTransition(0, 0)
    }
}
