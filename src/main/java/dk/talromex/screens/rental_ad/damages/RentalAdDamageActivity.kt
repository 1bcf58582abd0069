/*
 * Runs the Compose screen for creating or editing a single rental ad damage, with the mode taken
 * from the viewModel's args. The screen shows a description text area, the damage's pictures with
 * a placeholder row while an upload runs, and a button to add pictures. It also shows a delete
 * button and confirmation dialog, and a bottom save button. Every row is rendered from the
 * viewModel's current contents, and every user action is forwarded to a viewModel method rather
 * than changing local state. Results from screens opened elsewhere come back through
 * handleActivityResult, which decodes their JSON payloads and feeds them to the viewModel to
 * remove or add a picture.
 */
package dk.talromex.screens.rental_ad.damages

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import java.time.LocalDate
import java.time.ZoneId
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdDamageActivity :
  Hilt_RentalAdDamageActivity<RentalAdDamageScreenArgs, RentalAdDamageScreenContents, RentalAdDamageViewModel>() {
  /**
   * Obtained lazily through the activity's viewModel store, so the same instance outlives
   * configuration changes such as rotation.
   */
  override val viewModel: RentalAdDamageViewModel by viewModels()

  override val argsClass: Class<RentalAdDamageScreenArgs> = RentalAdDamageScreenArgs::class.java

  @OptIn(ExperimentalLayoutApi::class)
  @Composable
  override fun ScreenView(scrollLocked: Boolean, lockUserScroll: (Boolean) -> Unit) {
    // One list state is shared by the top bar, the bottom divider and the LazyColumn, so both bars
    // react to the same scroll position of the content list.
    val listState = rememberLazyListState()
    ScreenScaffold(
      viewModel = viewModel,
      messageChannel = screenMessagingManager.messageChannel,
      modifier = Modifier.navigationBarsPadding(),
      screenStateToUserInteractionEnabled = {
        it.shouldUserInteractionBeEnabled(true)
      },
      screenStateToScreenWorkInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
      topBar = {
        val customBackNavigationOnPreviousPageClicked =
          viewModel.args.mode == RentalAdDamageScreenArgs.Mode.NEW

        BackHandler(enabled = customBackNavigationOnPreviousPageClicked) {
          // Only in NEW mode does the system back gesture go to onDeleteDamage. In EDIT mode the
          // handler is disabled and the default back behaviour applies.
          viewModel.onDeleteDamage()
        }
        TopAppBar(
          title = {
            TopAppBarTitle(
              when (viewModel.args.mode) {
                // The when is used as an expression without an else branch, so adding another Mode
                // value stops this from compiling until a title is chosen for it.
                RentalAdDamageScreenArgs.Mode.EDIT -> L10n.RentalCar.Damage.EditDamage.title
                RentalAdDamageScreenArgs.Mode.NEW -> L10n.RentalCar.Damage.NewDamage.title
              },
            )
          },
          lazyListState = listState,
          navigationActions = {
            ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
          },
        )
      },
      bottomBar = { screenStateWithContents ->
        Column {
          // Reads the shared list state, so whether it shows depends on how far the list has been
          // scrolled.
          DividerOnScrollBottom(listState)
          // The button never shows its own loading state. It is enabled only while the canProceed
          // extension from RentalAdDamageScreenLogic holds for the current contents.
          FixedButton(
            text = L10n.RentalCar.Damage.Save.action,
            onClick = { viewModel.onActionButtonClicked() },
            loading = false,
            enabled = with(RentalAdDamageScreenLogic) { screenStateWithContents.canProceed },
          )
        }
      },
    ) { innerPaddingModifier, screenStateWithContents ->
      val screenStateContents = screenStateWithContents.contents

      // While the keyboard is shown, only the top inner padding is kept and the IME padding is applied instead
      LazyColumn(
        modifier = Modifier
          .background(TalroMexTheme.colors.backgroundPlain)
          .fillMaxSize()
          .then(
            if (WindowInsets.isImeVisible) {
              // Keeping the full inner padding here as well would add the bottom bar's inset on
              // top of the keyboard inset.
              Modifier.padding(top = innerPaddingModifier.calculateTopPadding()).imePadding()
            } else {
              Modifier.padding(innerPaddingModifier)
            },
          ),
        state = listState,
      ) {
        // Damage description
        descriptionSectionItems(
          contents = screenStateContents,
        )

        // Damage pictures
        rentalAdDamagePicturesSectionItems(
          contents = screenStateContents,
        )

        // Delete damage button
        if (viewModel.args.mode == RentalAdDamageScreenArgs.Mode.EDIT) {
          // Lazy list keys must be unique within the list. This key and the other fixed string
          // keys cannot clash with the picture keys, which carry a prefix and a pictureId.
          item(key = "delete_damage_button", contentType = "button_cell") {
            Cell(
              style = Cell.Style.Regular(),
              modifier = Modifier.padding(top = SpacingTokens.spacing4),
              content = {
                SecondaryMediumButton(
                  modifier = Modifier.fillMaxWidth(),
                  onClick = { viewModel.onDeleteDamage() },
                  text = L10n.RentalCar.Damages.Incident.delete,
                  colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
                )
              },
            )
          }
        }

        // Bottom spacer
        item(key = "bottom_spacer", contentType = "spacer") {
        }
      }

      // Placed inside the scaffold content so it recomposes with each new contents. It draws
      // nothing unless the dialog flag is set.
      DeleteDamageDialog(
        screenStateContents = screenStateContents,
      )
    }
  }

  /**
   * Shows a confirmation dialog while showDeleteDamageDialog is true. Confirming first reports the
   * dialog as dismissed and then confirms the deletion, so the flag is cleared before the delete
   * is processed. Cancel and an outside dismiss both only report the dismissal, and no damage is
   * deleted.
   */
  @Composable
  fun DeleteDamageDialog(
    screenStateContents: RentalAdDamageScreenContents,
  ) {
    if (screenStateContents.showDeleteDamageDialog) {
      AlertDialog(
        onDismissRequest = {
          viewModel.onDeleteDamageDialogDismissed()
        },
        confirmButton = {
          SecondaryMediumButton(
            onClick = {
              viewModel.onDeleteDamageDialogDismissed()
              viewModel.onDeleteDamageConfirmed()
            },
            text = L10n.RentalCar.Damage.DeleteDialog.action,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
          )
        },
        dismissButton = {
          SecondaryMediumButton(
            onClick = {
              viewModel.onDeleteDamageDialogDismissed()
            },
            text = L10n.Shared.cancel,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
          )
        },
      )
    }
  }

  /**
   * The text area is driven by contents, so typed text appears only after
   * onRentalAdDamageDescriptionChanged leads to new contents. A null description is shown as an
   * empty field.
   */
  fun LazyListScope.descriptionSectionItems(
    contents: RentalAdDamageScreenContents,
  ) {
    val damageDescription = contents.rentalAdDamageDetail.description
    item(key = "description_section_title", contentType = "section_title") {
    }
    item(key = "description_input_cell", contentType = "input_cell") {
      InputCell(
        supportingText = {
          TextArea(
            value = damageDescription ?: "",
            onValueChange = viewModel::onRentalAdDamageDescriptionChanged,
          )
        },
      )
    }
  }

  /**
   * Adds one row per picture, then an uploading placeholder when needed, then the add button. A
   * footer row follows only in NEW mode.
   */
  fun LazyListScope.rentalAdDamagePicturesSectionItems(
    contents: RentalAdDamageScreenContents,
  ) {
    val rentalAdDamagePictures = contents.rentalAdDamageDetail.pictures
    item(key = "rental_ad_damage_pictures_section_title", contentType = "section_title") {
    }
    // Each row is keyed by its pictureId, which keeps row state attached to the right picture when
    // the list changes. Two pictures with the same pictureId would give duplicate keys, which a
    // lazy list rejects at runtime.
    items(
      count = rentalAdDamagePictures.size,
      key = {
        "rental_ad_damage_picture-${rentalAdDamagePictures[it].pictureId}"
      },
      contentType = {
        "rental_ad_damage_picture_cell"
      },
      itemContent = { index ->
        val rentalAdDamagePicture = rentalAdDamagePictures[index]
        val url = rentalAdDamagePicture.url
        val date = rentalAdDamagePicture.dateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate()
        val title = L10n.RentalCar.DamagesList.damageAdded(date.toPresentationString())
        RentalAdDamagePictureCell(
          pictureData = url,
          title = title,
          loading = false,
          onClick = {
            viewModel.onRentalAdDamagePictureClicked(rentalAdDamagePicture)
          },
        )
      },
    )
    // The pending upload has no stored timestamp, so its title uses today's date in the device's
    // time zone. It has no picture data, so the image falls back to the template drawable. It
    // shows a spinner and gets no click action.
    if (contents.uploadingRentalAdDamagePicture) {
      item(key = "rental_ad_damage_picture_uploading", contentType = "rental_ad_damage_picture_cell") {
        val date = LocalDate.now(ZoneId.systemDefault())
        val title = L10n.RentalCar.DamagesList.damageAdded(date.toPresentationString())
        RentalAdDamagePictureCell(
          pictureData = null,
          title = title,
          loading = true,
          onClick = null,
        )
      }
    }
    item(key = "rental_ad_damage_pictures_add_button", contentType = "button_cell") {
      Cell(
        style = Cell.Style.Regular(),
        modifier = Modifier.padding(top = SpacingTokens.spacing2),
        content = {
          SecondaryMediumButton(
            modifier = Modifier
              .fillMaxWidth(),
            onClick = {
              viewModel.onAddRentalAdDamagePicture()
            },
            text = if (rentalAdDamagePictures.isEmpty()) {
              // The button label depends only on whether the saved list is empty. An upload in
              // progress does not change the label.
              L10n.RentalCar.Damages.Incident.Photos.add
            } else {
              L10n.CarReturn.IncidentReportForm.addPhoto
            },
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
          )
        },
      )
    }
    if (viewModel.args.mode == RentalAdDamageScreenArgs.Mode.NEW) {
      item(key = "rental_ad_damage_pictures_add_button_footer", contentType = "footer") {
      }
    }
  }

  /**
   * Builds a row with a Coil image request for pictureData. The car template drawable appears
   * while the image loads, when loading fails, and when pictureData is null. The image is cropped
   * to the theme's car image size and clipped to the inner shape. A spinner is shown at the end of
   * the row only while loading is true, and onClick is passed to the cell unchanged.
   */
  @Composable
  fun RentalAdDamagePictureCell(
    pictureData: Any?,
    title: String,
    loading: Boolean,
    onClick: (() -> Unit)?,
  ) {
    Cell(
      style = Cell.Style.Regular(),
      leadingContent = {
        val imageRequest = ImageRequest.Builder(LocalContext.current)
          .data(pictureData)
          .placeholder(Assets.Rental.carTemplate.drawableResId)
          .error(Assets.Rental.carTemplate.drawableResId)
          .fallback(Assets.Rental.carTemplate.drawableResId)
          .build()
        AsyncImage(
          model = imageRequest,
          contentDescription = null,
          modifier = Modifier
            .size(TalroMexTheme.sizes.carImage)
            .clip(TalroMexTheme.shapes.inner),
          contentScale = ContentScale.Crop,
        )
      },
      content = {
        Title(
          text = title,
        )
      },
      trailingContent = {
        if (loading) {
          Spinner(size = SpinnerDefaults.iconSize)
        }
      },
      onClick = onClick,
    )
  }

  /**
   * The base class handles the result first. This override then dispatches on the request code,
   * and any other request code is ignored here.
   */
  override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.handleActivityResult(requestCode, resultCode, data)

    when (requestCode) {
      1109 -> {
        when (resultCode) {
          // Only this result code is acted on for this request. Every other result code leaves the
          // pictures unchanged.
          657 -> {
            // A matching result without the EXTRA_RESULT string throws here instead of being
            // skipped.
            val result = data?.getStringExtra("EXTRA_RESULT") ?: throw IllegalArgumentException("Required value was null.")
            // The extra holds JSON, which Jackson decodes into the result type. A payload that
            // does not match that type makes readValue throw.
            val rentalAdDamagePictureScreenResult = objectMapper.readValue<FullScreenRentalAdDamagePictureScreenResult>(result)
            viewModel.onDeleteRentalAdDamagePicture(rentalAdDamagePictureScreenResult.rentalAdDamagePicture)
          }
        }
      }
      108 -> {
        when (resultCode) {
          Activity.RESULT_OK -> {
            val result = data?.getStringExtra("EXTRA_RESULT")
              ?: throw IllegalArgumentException("Required value was null.")
            val selectPictureFlowScreenResult = objectMapper.readValue<SelectPictureFlowScreenResult>(result)
            // The decoded file path is handed over as is. Uploading it and showing the uploading
            // row are up to the viewModel.
            viewModel.onAddRentalAdDamagePictureSucceeded(selectPictureFlowScreenResult.pictureFilePath)
          }
          Activity.RESULT_CANCELED -> {
            // no-op on this screen
          }
          else -> {
            // Any result code other than OK or CANCELED, including custom codes, is reported to
            // the viewModel as a failed picture selection.
            viewModel.onAddRentalAdDamagePictureFailed()
          }
        }
      }
    }
  }
}
