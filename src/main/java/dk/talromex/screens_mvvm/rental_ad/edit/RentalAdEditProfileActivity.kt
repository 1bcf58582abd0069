/*
 * Hosts the rental ad profile edit screen. It supplies the generic screen base with its args
 * class, its state type and a view model. It then composes RentalAdEditProfileView edge to edge
 * under the app theme, with a back action in the top bar.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalAdEditProfileActivity :
    Hilt_RentalAdEditProfileActivity<RentalAdEditProfileScreenArgs, RentalAdEditProfileScreenContents, RentalAdEditProfileViewModel>() {

    /**
     * Tells the generic base class which ScreenArgs type this screen uses.
     */
    override val argsClass = RentalAdEditProfileScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type at runtime, which Jackson needs to build
     * a ScreenState holding these contents.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalAdEditProfileScreenContents>>() {}

    /**
     * Created lazily through the activity's view model store, so one instance outlives
     * configuration changes.
     */
    override val viewModel: RentalAdEditProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars; ProvideWindowInsets below supplies the inset
        // values composables need to pad around them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            ProvideWindowInsets {
                TalroMexTheme(darkMode = FeatureFlagProvider.darkModeEnabled) {
                    val systemUiController = rememberSystemUiController()
                    // Passes no extra top-bar actions; navigation is a back icon with a localized
                    // label.
                    RentalAdEditProfileView(
                        getTopBarMoreActions = { null },
                        getTopBarNavigationAction = {
                            ScreenNavigationAction(
                                Assets.Navigation.TopBar.back,
                                L10n.Shared.back
                            )
                        },
                        systemUiController = systemUiController,
                        viewModel = viewModel
                    )
                }
            }
        }
    }
}
