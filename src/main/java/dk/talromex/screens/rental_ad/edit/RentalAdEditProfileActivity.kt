/*
 * Hosts the rental ad profile editing screen. The activity supplies its arguments class and gets
 * its view model from the activity view-model delegate. It renders RentalAdEditProfileView with a
 * back navigation action, the shared message channel, the top bar title style and navigation bar
 * padding. When a successful result comes back for request code 2851, it calls the view model's
 * phone verification completion handler.
 */
package dk.talromex.screens.rental_ad.edit

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarDefaults
import dk.talromex.utils.L10n

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditProfileActivity : Hilt_RentalAdEditProfileActivity<
        RentalAdEditProfileScreenArgs,
        RentalAdEditProfileScreenContents,
        RentalAdEditProfileViewModel,
        >() {


    override val argsClass: Class<RentalAdEditProfileScreenArgs> = RentalAdEditProfileScreenArgs::class.java

    /**
     * Scoped to this activity, so one instance outlives configuration changes and is used by both
     * ScreenView and the result handling.
     */
    override val viewModel: RentalAdEditProfileViewModel by viewModels()

    @Composable
    override fun ScreenView(hasTopBar: Boolean, lockUserScroll: (Boolean) -> Unit) {
        RentalAdEditProfileView(
                {},
                navigationActions = {
                    ScreenNavigationAction(
                            Assets.Navigation.TopBar.back,
                            L10n.Shared.back
                    )
                },
                messageChannel = screenMessagingManager.messageChannel,
                titleStyle = TopAppBarDefaults.titleStyle,
                viewModel = viewModel,
                modifier = Modifier.navigationBarsPadding()
        )
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base result handling runs first for every request code, before the specific check
        // below.
        super.handleActivityResult(requestCode, resultCode, data)

        if (requestCode == 2851 && resultCode == Activity.RESULT_OK) {
            viewModel.onCreateRentalAdPhoneVerificationCompleted()
        }
    }
}
