/*
 * Hosts the points overview screen: the activity binds to PointsOverviewViewModel and builds a
 * Compose tree whose scaffold renders the current screen state through PointsOverviewView. A top
 * app bar with a back action and the localized points title sits above the content. One
 * nested-scroll connection is shared between the bar and the view, so both react to the same
 * scrolling, and the theme's dark mode follows a feature flag.
 */
package dk.talromex.screens_mvvm.account.points

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextOverflow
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

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class PointsOverviewActivity : Hilt_PointsOverviewActivity<PointsOverviewScreenArgs, PointsOverviewScreenContents, PointsOverviewViewModel>() {

	override val argsClass = PointsOverviewScreenArgs::class.java
	/**
	 * The anonymous subclass keeps the full generic type ScreenState<PointsOverviewScreenContents>
	 * at runtime, which Jackson needs because a plain class literal loses the type argument.
	 */
	override val stateTypeReference = object : TypeReference<ScreenState<PointsOverviewScreenContents>>() {}
	/**
	 * Lazily obtained from the activity's ViewModelProvider, so the same instance survives
	 * configuration changes and is passed to both the scaffold and the view.
	 */
	override val viewModel: PointsOverviewViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContent {
			ProvideWindowInsets {
				// Dark mode comes from the feature flag, not from the system setting.
				TalroMexTheme(darkTheme = FeatureFlagProvider.darkModeEnabled) {
					val nestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
					val systemUiController = rememberSystemUiController()
					ScreenScaffold(
						viewModel = viewModel,
						topBar = {
							TalroMexTopAppBar(
								title = {
									Text(
										text = L10n.Points.title,
										maxLines = 1,
										overflow = TextOverflow.Ellipsis,
									)
								},
								talroMexTopAppBarNestedScrollConnection = nestedScrollConnection,
								systemUiController = systemUiController,
								backgroundColor = TalroMexTheme.colors.backgroundRed5,
								navigationActions = {
									ScreenNavigationAction(
										asset = Assets.Navigation.TopBar.back,
										contentDescription = L10n.Shared.back,
									)
								},
							)
						},
					) { innerPaddingModifier, screenState ->
						PointsOverviewView(
							innerPaddingModifier = innerPaddingModifier,
							contents = screenState.contents.pointsBalance,
							talroMexTopAppBarNestedScrollConnection = nestedScrollConnection,
							viewModel = viewModel,
						)
					}
				}
			}
		}
	}

}
