/*
 * Shows a generic API-driven screen, with its view model and argument class supplied to the
 * ApiScreenActivity base. ScreenView creates one LazyListState and hands it to both ApiScreenView
 * and the top bar, so they share the same list state. On each composition, the top bar reads the
 * presentation from the view model's args. That presentation decides whether the system back press
 * is intercepted and whether a back action, a close action or no action is shown. Scroll enabling
 * and locking are passed straight through from the caller.
 */
package dk.talromex.screens.api

import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import dk.talromex.backend.model.domain.apiscreen.Presentation
import dk.talromex.components.assets.Assets
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.utils.L10n

/**
 * Because the base class is named in the annotation, the class extends the Hilt-generated Hilt_
 * class, which in turn extends ApiScreenActivity with these four type arguments.
 */
@AndroidEntryPoint(ApiScreenActivity::class)
class GenericApiScreenActivity :
    Hilt_GenericApiScreenActivity<
            GenericApiScreenArgs,
            BasicApiScreenContents,
            BasicApiModel,
            GenericApiScreenViewModel,
            >() {

    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes.
     */
    override val viewModel: GenericApiScreenViewModel by viewModels()

    override val argsClass: Class<GenericApiScreenArgs> = GenericApiScreenArgs::class.java

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (lock: Boolean) -> Unit) {
        val listState = rememberLazyListState()
        ApiScreenView(
            lazyListState = listState,
            topBar = { screenState ->
                ApiScreenTopBar(lazyListState = listState, navigationActions = {
                    val presentation = viewModel.args.presentation
                    val disallowNavigation = (presentation as? Presentation.InFlow)?.disallowNavigation ?: false
                    BackHandler(enabled = disallowNavigation) {
                        // While navigation is disallowed, every back press is consumed. Only a
                        // failed screen leaves, by starting the main screen with empty args;
                        // otherwise back does nothing.
                        if (screenState is ScreenState.Failed) {
                            this@GenericApiScreenActivity.navigate(
                                ScreenNavigation.Start(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS)
                            )
                        }
                    }
                    when {
                        // Example: an InFlow presentation with disallowNavigation true on a
                        // non-failed screen shows no action at all. An OnTop presentation or a
                        // Failed state always shows close instead of back.
                        presentation !is Presentation.OnTop && screenState !is ScreenState.Failed -> {
                            if (!disallowNavigation) {
                                ScreenNavigationAction(
                                    asset = Assets.Navigation.TopBar.back,
                                    contentDescription = L10n.Shared.back,
                                )
                            }
                        }
                        else -> {
                            ScreenNavigationAction(
                                asset = Assets.Navigation.TopBar.close,
                                contentDescription = L10n.Shared.close
                            )
                        }
                    }
                })
            },
            innerContentsModifier = { _, safeAreaPadding ->
                // While the keyboard is shown, only the top padding is kept and the rest follows the IME.
                if (WindowInsets.isImeVisible) {
                    Modifier.padding(top = safeAreaPadding.calculateTopPadding()).imePadding()
                } else {
                    Modifier.padding(safeAreaPadding)
                }
            },
            userScrollEnabled = userScrollEnabled,
            lockUserScroll = lockUserScroll,
        )
    }
}
