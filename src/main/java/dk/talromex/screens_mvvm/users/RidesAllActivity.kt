package dk.talromex.screens_mvvm.users

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState

import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RidesAllActivity : Hilt_RidesAllActivity<RidesAllScreenArgs, RidesAllScreenContents, RidesAllViewModel>() {
    /**
     * The view model is held by the activity's ViewModelStore, so it outlives configuration
     * changes such as rotation.
     */
    override val viewModel: RidesAllViewModel by viewModels()
    override val argsClass: Class<RidesAllScreenArgs> = RidesAllScreenArgs::class.java
    /**
     * The anonymous subclass keeps the generic argument at runtime. A plain class literal would
     * erase RidesAllScreenContents, leaving Jackson without the contents type to rebuild the
     * state.
     */
    override val stateTypeReference: TypeReference<ScreenState<RidesAllScreenContents>> =
        object : TypeReference<ScreenState<RidesAllScreenContents>>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ProvideWindowInsets {
                TalroMexTheme(FeatureFlagProvider.darkModeEnabled) {
                    // The same connection goes to both the top bar and the list, so the bar reacts
                    // to scrolling of the list.
                    val viewScrolling = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()

                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            val contents: RidesAllScreenContents? =
                                viewModel.stateFlow.collectAsState().value.contentsOrNull()

                            TalroMexTopAppBar(
                                title = {
                                    // Fall back to the title passed in the screen args until contents are loaded
                                    Title(contents?.userRidesAll?.title ?: viewModel.args.title)
                                },
                                nestedScrollConnection = viewScrolling,
                                systemUiController = systemUiController,
                                actions = {
                                    ScreenNavigationAction(
                                        asset = Assets.Navigation.TopBar.back,
                                        contentDescriptionId = L10n.Shared.back,
                                    )
                                }
                            )
                        },
                        contents = { innerPaddingModifier, state ->
                            RidesAllView(
                                modifier = innerPaddingModifier,
                                contents = state.contents,
                                nestedScrollConnection = viewScrolling,
                                viewModel = viewModel
                            )
                        }
                    )
                }
            }
        }
    }
}
