package dk.talromex.screens_mvvm.rental_ad.edit

import android.os.Bundle
import androidx.compose.material.Text
import androidx.lifecycle.j0_2
import b8.q_2
import com.fasterxml.jackson.core.type.TypeReference
import d.b_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import e8.d_2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalAdEditRecommendationsActivity : Hilt_RentalAdEditRecommendationsActivity<RentalAdEditRecommendationsScreenArgs, RentalAdEditRecommendationsScreenContents, RentalAdEditRecommendationsViewModel>() {

    /**
     * Passed as a concrete class because the generic args type is erased and cannot be recovered
     * at runtime.
     */
    override val argsClass: Class<RentalAdEditRecommendationsScreenArgs> = RentalAdEditRecommendationsScreenArgs::class.java

    /**
     * An anonymous subclass keeps the full type
     * ScreenState<RentalAdEditRecommendationsScreenContents> at runtime for Jackson; a plain class
     * literal would lose the type argument.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalAdEditRecommendationsScreenContents>>() {}

    override val viewModel: RentalAdEditRecommendationsViewModel by j0_2(
        RentalAdEditRecommendationsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before any content is set so the generated base class finishes its setup first.
        super.onCreate(savedInstanceState)
        b_2.b(this, null) {
            q_2.a {
                // Dark mode is taken from the feature flag whenever this composes.
                TalroMexTheme(FeatureFlagProvider.darkModeEnabled) {
                    // The top bar and the content view share this one connection so both react to
                    // the same scroll.
                    val topAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = d_2.c()
                    ScreenScaffold(
                        viewModel,
                        topBar = {
                            TalroMexTopAppBar(
                                title = {
                                    Text(text = "RentalAdEditRecommendationsActivity")
                                },
                                backgroundNestedScrollConnection = topAppBarNestedScrollConnection,
                                systemUiController = systemUiController,
                                navigationIcon = {
                                    ScreenNavigationAction(
                                        Assets.Navigation.TopBar.back,
                                        L10n.Shared.back,
                                    )
                                },
                            )
                        },
                    ) { innerPaddingModifier, screenStateWithContents ->
                        RentalAdEditRecommendationsView(
                            innerPaddingModifier,
                            screenStateWithContents.contents,
                            topAppBarNestedScrollConnection,
                            viewModel,
                        )
                    }
                }
            }
        }
    }
}
