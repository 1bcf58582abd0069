package dk.talromex.screens_mvvm.users

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * Required so that viewModels() can obtain a Hilt-injected RentalsAllViewModel.
 */
@AndroidEntryPoint(ScreenActivity::class)
class RentalsAllActivity :
    Hilt_RentalsAllActivity<RentalsAllScreenArgs, RentalsAllScreenContents, RentalsAllViewModel>() {

    override val argsClass: Class<RentalsAllScreenArgs>
        get() = RentalsAllScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type ScreenState<RentalsAllScreenContents> at
     * runtime, which a plain Class cannot carry because of type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalsAllScreenContents>> =
        object : TypeReference<ScreenState<RentalsAllScreenContents>>() {}

    /**
     * Lazily created on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    override val viewModel by viewModels<RentalsAllViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContent, since Hilt injects this activity's fields during
        // super.onCreate.
        super.onCreate(savedInstanceState)
        setContent {
            ProvideWindowInsets {
                TalroMexTheme(
                    darkMode = FeatureFlagProvider.getDarkModeEnabled()
                ) {
                    // One connection is shared by the top bar and the content so the bar reacts to
                    // scrolling in the rentals list.
                    val topAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()
                    ScreenScaffold(
                        screenViewModel = viewModel,
                        topBar = {
                            val screenState = viewModel.stateFlow.collectAsState()
                            val contents = screenState.value.contentsOrNull()
                            TalroMexTopAppBar(
                                centerLayout = {
                                    // Falls back to the title passed in the screen args until contents are loaded
                                    Title(
                                        text = contents?.userRentalsAll?.title ?: viewModel.args.title,
                                    )
                                },
                                nestedScrollConnection = topAppBarNestedScrollConnection,
                                systemUiController = systemUiController,
                                leftLayout = {
                                    ScreenNavigationAction(
                                        iconResId = Assets.Navigation.TopBar.back,
                                        contentDescription = L10n.Shared.back,
                                    )
                                },
                            )
                        },
                        content = { scaffoldPadding, screenState ->
                            RentalsAllView(
                                screenPadding = scaffoldPadding,
                                props = screenState.contents.userRentalsAll,
                                nestedScrollConnection = topAppBarNestedScrollConnection,
                                screenViewModel = viewModel
                            )
                        }
                    )
                }
            }
        }
    }
}
