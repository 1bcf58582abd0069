/*
 * Shows one step of a rental contract flow, an "unlock extra" screen, as a Compose screen built on
 * the shared step activity. ScreenScaffold draws a top bar, a fixed bottom action button and a
 * body from the view model's screen state. The body embeds an XML layout through view binding,
 * which showContents fills from the loaded contents. A single scroll state is shared by the body
 * and the top bar, and the action button hands control back to the view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractUnlockExtraInnerContentsBinding
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import dk.talromex.utils.image.ImageHelper

@AndroidEntryPoint(RentalContractStepActivity::class)
class RentalContractUnlockExtraActivity :
  Hilt_RentalContractUnlockExtraActivity<RentalContractUnlockExtraScreenArgs, RentalContractUnlockExtraScreenContents, RentalContractUnlockExtraViewModel>() {
  override val argsClass = RentalContractUnlockExtraScreenArgs::class.java
  /**
   * The viewModels delegate creates the view model lazily on first access and keeps it across
   * configuration changes of this activity.
   */
  override val viewModel by viewModels<RentalContractUnlockExtraViewModel>()

  @Composable
  override fun ScreenView(isScrollLocked: Boolean, lockUserScroll: (Boolean) -> Unit) {
    // Shared with TopAppBar below so the bar can react to how far the body column has scrolled.
    val scrollState = rememberScrollState()

    ScreenScaffold(
      viewModel,
      messageChannel = screenMessagingManager.messageChannel,
      modifier = Modifier.imePadding(),
      topBar = { screenState ->
        val contents = screenState.contentsOrNull()
        TopAppBar(
          title = { if (contents != null) TopAppBarTitle(contents.rentalContractUnlockExtra.title) },
          scrollState = scrollState,
          navigationActions = { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) },
          actions = { RentalContractStepTopBarActions(contents?.menuActions, viewModel) },
        )
      },
      bottomBar = { screenStateWithContents ->
        val contents = screenStateWithContents.contents
        FixedButton(
          onClick = { viewModel.onActionButtonClicked() },
          text = contents.rentalContractUnlockExtra.cta,
          content = {
            val step = contents.menuActions.step
            Column {
              // The step counter is stacked above the step name inside the button's content.
              Subtitle(step.count)

              Text(
                text = step.name,
                style = TalroMexTheme.typography.titleS,
              )
            }
          },
        )
      },
    ) { innerPaddingModifier, screenStateWithContents ->
      val contents = screenStateWithContents.contents
      // Arrangement.Center only centres the content while it is shorter than the screen; past that
      // the column scrolls.
      Column(
        modifier = Modifier
          .background(TalroMexTheme.colors.backgroundPlain)
          .fillMaxSize()
          .padding(innerPaddingModifier)
          .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Center,
      ) {
        // The layout is inflated once, and update runs again on each recomposition, so new
        // contents are pushed into the same views.
        AndroidViewBinding(
          ActivityRentalContractUnlockExtraInnerContentsBinding::inflate,
          update = { showContents(contents) },
        )
      }
      SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
    }
  }

  // region: Contents
  fun ActivityRentalContractUnlockExtraInnerContentsBinding.showContents(contents: RentalContractUnlockExtraScreenContents) {
    val rentalContractUnlockExtra = contents.rentalContractUnlockExtra

    // with(ImageHelper) brings its loadImage extension into scope for the image view.
    with(ImageHelper) { illustrationImageView.loadImage(rentalContractUnlockExtra.illustrationUrl) }
    detailsTitleTextView.text = rentalContractUnlockExtra.detailsTitle
    detailsDescriptionTextView.text = rentalContractUnlockExtra.detailsDescription
  }
  // endregion
}
