/*
 * Shows the final step of a rental contract flow, where the screen's own content is a single
 * full-width action button in the bottom bar. ScreenScaffold gets the view model and the message
 * channel, and hands the screen state with its contents to the bottom bar. The bar reads the
 * button title from the loaded RentalContractComplete model, and a click goes to the view model's
 * onActionButtonClicked.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.composables.ScreenScaffold

@AndroidEntryPoint(ScreenActivity::class)
internal class RentalContractCompleteActivity : Hilt_RentalContractCompleteActivity<
    RentalContractCompleteScreenArgs,
    RentalContractCompleteScreenContents,
    RentalContractCompleteViewModel,
    >() {
    /**
     * Class token for the argument type, given to the generic base class through this override.
     */
    override val argsClass: Class<RentalContractCompleteScreenArgs> = RentalContractCompleteScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily on first access, scoped to this activity, so it
     * survives configuration changes.
     */
    override val viewModel: RentalContractCompleteViewModel by viewModels()

    @Composable
    override fun ScreenView(topPadding: Boolean, lockUserScroll: (lock: Boolean) -> Unit) {
        // The inner content slot draws nothing and the container is transparent, so the blue
        // background shows behind the bottom bar.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundBlue10)
                .systemBarsPadding(),
            bottomBar = { screenStateWithContents ->
                val actionTitle = screenStateWithContents.contents.rentalContractComplete.actionTitle
                PrimaryMediumButton(
                    text = actionTitle,
                    onClick = { viewModel.onActionButtonClicked() },
                    colors = PrimaryButtonColors(
                        textColor = TalroMexTheme.colors.foregroundGray0,
                        backgroundColor = TalroMexTheme.colors.backgroundBlue60,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
                )
            },
            containerColor = Color.Transparent,
            innerContents = { _, _ -> },
        )
    }
}
