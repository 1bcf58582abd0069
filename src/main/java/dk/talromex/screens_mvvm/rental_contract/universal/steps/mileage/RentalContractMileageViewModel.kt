/*
 * Runs the mileage step of a rental contract. It loads the stored mileage and photo from Backend,
 * lets the user edit the mileage text and take, retry or remove a photo, then posts the value and
 * navigates to the step the server returns. All screen data lives in the inherited state, and each
 * change goes through updateExistingContentsIfNeeded, which pairs a condition with a copy of the
 * contents. onResume sets the locale formatter and triggers the first load. A successful photo
 * upload reloads from the server but keeps the mileage the user typed.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import androidx.lifecycle.viewModelScope
import arrow.optics.Lens
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileage
import dk.talromex.components.assets.Assets
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.utils.L10n
import dk.talromex.utils.UserInputValueChangeHandler
import dk.talromex.utils.extensions.jpegFormPart

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlinx.coroutines.launch

import io.ktor.http.Url
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The injected navigation manager is used only in proceed, to build the screen stack for the next
 * step.
 */
@HiltViewModel
class RentalContractMileageViewModel @Inject constructor(
  override val rentalContractNavigationManager: RentalContractNavigationManager
) :
  RentalContractStepViewModel<RentalContractMileageScreenArgs, RentalContractMileageScreenContents>() {

  override val currentStep: RentalContractStep = RentalContractStep.MILEAGE

  /**
   * Exposes the contents' HUD field through a lens, so code typed against the generic contents can
   * read it and replace it by copy.
   */
  override val contentsProgressHUDStateLens: Lens<RentalContractMileageScreenContents, ProgressHUDState?> = Lens(
    get = { contents ->
      contents.progressHUDState
    },
    set = { contents, progressHUDState ->
      contents.copy(progressHUDState = progressHUDState)
    }
  )

  /**
   * These three fields are replaced together by setLocale. Until onResume first runs,
   * decimalFormat is a default-constructed DecimalFormat.
   */
  private var locale: Locale = Locale.getDefault()
  private var decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
  private var decimalFormat: DecimalFormat = DecimalFormat()

  /**
   * Shows Uploading with the local path, then uploads the file as a JPEG form part. On success it
   * reloads while passing the current mileage value, so unsent input survives. On failure it
   * stores Failed with the same path, which onRetryUpload resends.
   */
  fun onPhotoTaken(pictureFilePath: String) {
    setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
    viewModelScope.launch {
      val requestBody: RequestBody.ImageRequest = RequestBody.ImageRequest.jpegFormPart(pictureFilePath)
      updatePhotoState(contents = RentalContractMileageScreenContentsPhotoState.Uploading(pictureFilePath))
      Backend.uploadRentalContractStepMileagePhoto(
        rentalId = args.rentalId,
        rentalContractPhase = args.rentalContractPhase,
        photo = requestBody
      ) { result ->
        when (result) {
          is Response.Success -> {
            val contents = state.requireContents()
            load(mileageValue = contents.rentalContractMileage.value)
          }

          is Response.Failure -> {
            setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            updatePhotoState(RentalContractMileageScreenContentsPhotoState.Failed(pictureFilePath))
          }
        }
      }
    }
  }

  /**
   * Clears the photo only in the local contents; no backend call is made here.
   */
  fun removePicture() {
    updateExistingContentsIfNeeded(
      updateNeededChecker = { contents -> contents.photoState != null },
      newContentsProducer = { contents -> contents.copy(photoState = null) }
    )
  }

  fun onRetryUpload(pictureFilePath: String) {
    onPhotoTaken(pictureFilePath = pictureFilePath)
  }

  /**
   * Opens the picture flow limited to the internal camera action; requestCode tags the result of
   * this start.
   */
  fun onTakePhoto() {
    navigate(
      ScreenNavigation.StartForResult(
        SelectPictureFlowScreenArgs.DEFAULT.copy(actions = listOf(PictureAction.CAMERA_INTERNAL)),
        requestCode = 7362
      )
    )
  }

  /**
   * Wraps the single remote URL in a one-item pager opened at index 0, converting the OkHttp
   * HttpUrl to a Ktor Url through its string form.
   */
  fun onPreviewPhoto(url: HttpUrl) {
    val previewImages = listOf(
      FullScreenImage(title = "", subtitle = "", source = FullScreenImage.Source.Remote(url = Url(url.toString())))
    )
    navigate(ScreenNavigation.Start(FullScreenImagePagerScreenArgs(previewImages, 0)))
  }

  fun onMileageTextChanged(mileageText: String) {
    mileageTextValueChangeHandler.invoke(mileageText)
  }

  fun onActionButtonClicked() {
    // Skip the tap when a loading HUD is already shown.
    if (state.requireContents().progressHUDState is ProgressHUDState.Loading) return
    // Validation is switched on before the canProceed check, so a rejected value still shows its
    // validation state.
    updateExistingContentsIfNeeded(
      updateNeededChecker = { contents -> !contents.valueValidation },
      newContentsProducer = { contents -> contents.copy(valueValidation = true) }
    )
    if (with(RentalContractMileageScreenLogic) { state.canProceed }) {
      updateExistingContentsIfNeeded(
        updateNeededChecker = { contents -> contents.progressHUDState !is ProgressHUDState.Loading },
        newContentsProducer = { contents -> contents.copy(progressHUDState = ProgressHUDState.Loading) }
      )
      val mileage = state.requireContents().rentalContractMileage.value
      // A null mileage is sent as 0L, and forceSubmit is left null.
      val body = UpdateRentalContractMileage(forceSubmit = null, value = mileage ?: 0L)
      Backend.postRentalContractStepMileage(
        rentalId = args.rentalId,
        rentalContractPhase = args.rentalContractPhase,
        updateRentalContractMileage = body
      ) { response ->
        when (response) {
          is Response.Success -> {
            // The HUD is dismissed before proceed replaces the navigation stack.
            onDismissProgressHUD()
            proceed(nextStep = response.result.nextStep)
          }

          is Response.Failure -> {
            // The condition is always true, so the error HUD replaces whatever HUD is showing.
            updateExistingContentsIfNeeded(
              updateNeededChecker = { true },
              newContentsProducer = { contents ->
                contents.copy(
                  progressHUDState = ProgressHUDState.ImageWithText(
                    Assets.Component.ProgressHUD.error,
                    3_000L,
                    L10n.Error.unknown,
                    true
                  )
                )
              }
            )
          }
        }
      }
    }
  }

  /**
   * Marks the update pending, then replaces the navigation with a stack built for the step the
   * server named.
   */
  private fun proceed(nextStep: RentalContractStep) {
    setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
    navigate(
      ScreenNavigation.StartStack(
        argsList = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
          rentalId = args.rentalId,
          rentalContractPhase = args.rentalContractPhase,
          rentalContractStep = nextStep
        )
      )
    )
  }

  /**
   * When contents already exist, only mileageText is reformatted, and only if the locale changed.
   * Otherwise the screen does a full load with no override value.
   */
  override fun onResume() {
    super.onResume()
    setLocale(Locale.getDefault())
    if ((state is ScreenState.ScreenStateWithContents.Updating || state is ScreenState.ScreenStateWithContents.Updated)) {
      updateExistingContentsIfNeeded(
        updateNeededChecker = { contents -> locale != contents.locale },
        newContentsProducer = { contents ->
          contents.copy(
            locale = locale,
            mileageText = contents.rentalContractMileage.value?.let(::toMileageText)
          )
        }
      )
    } else {
      load(null)
    }
  }

  /**
   * Fetches the step from the server. The result resets the HUD and userInputInProgress but keeps
   * the earlier valueValidation flag, which defaults to false on the first load.
   */
  private fun load(mileageValue: Long?) {
    setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
    Backend.getRentalContractStepMileage(
      rentalId = args.rentalId,
      rentalContractPhase = args.rentalContractPhase
    ) { response ->
      setState(when (response) {
        is Response.Success -> {
          // A non-null local value wins over the server's. For example, local 5000 and server 4800
          // give 5000, while a null local value falls back to 4800.
          val value = mileageValue ?: response.result.value
          val mileageText = value?.let { toMileageText(it) }
          val mileagePhotoState =
            response.result.photoUrl?.let { RentalContractMileageScreenContentsPhotoState.Uploaded(it.toString().toHttpUrl()) }
          val mileage = response.result.copy(value = value)
          val contentsValidationState =
            state.contentsOrNull()?.valueValidation ?: false
          val newContents = RentalContractMileageScreenContents(
            locale = locale,
            mileageText = mileageText,
            photoState = mileagePhotoState,
            progressHUDState = null,
            rentalContractMileage = mileage,
            userInputInProgress = false,
            valueValidation = contentsValidationState
          )
          ScreenState.ScreenStateWithContents.Updated(newContents)
        }

        is Response.Failure -> {
          // A failed fetch becomes an UPDATE_FAILED event rather than new contents.
          state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        }
      })
    }
  }

  /**
   * Uses the pattern "#.##" with grouping off, so a Long such as 123456 formats as "123456" with
   * no separators, using the symbols of the given locale.
   */
  private fun setLocale(locale: Locale) {
    this.locale = locale
    decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
    decimalFormat = DecimalFormat("#.##", decimalFormatSymbols).apply {
      isGroupingUsed = false
    }
  }

  /**
   * Skips the update when the photo state is already equal.
   */
  private fun updatePhotoState(contents: RentalContractMileageScreenContentsPhotoState) {
    updateExistingContentsIfNeeded(
      updateNeededChecker = { _contents -> _contents.photoState != contents },
      newContentsProducer = { _contents -> _contents.copy(photoState = contents) }
    )
  }

  /**
   * The immediate callback mirrors the raw text and marks input as in progress. The debounced
   * callback parses the text, writes back normalized text and value, and clears the flag.
   */
  private val mileageTextValueChangeHandler = object : UserInputValueChangeHandler<String>(
    coroutineScope = viewModelScope
  ) {
    override fun onValueChange(value: String) {
      updateExistingContentsIfNeeded(
        updateNeededChecker = { contents ->
          value != contents.mileageText || contents.userInputInProgress == false
        },
        newContentsProducer = { contents ->
          contents.copy(
            mileageText = value,
            userInputInProgress = true
          )
        }
      )
    }

    override fun onValueChangeDebounced(value: String) {
      // Example: "12a3 4" keeps the digits "1234" and becomes the value 1234 and the text "1234".
      // Text with no digits gives null for both.
      val mileageValue = toMileageValue(mileageText = value)
      val mileageText = mileageValue?.let(::toMileageText)
      updateExistingContentsIfNeeded(
        updateNeededChecker = { contents ->
          mileageValue != contents.rentalContractMileage.value
            || mileageText != contents.mileageText
            || contents.userInputInProgress == true
        },
        newContentsProducer = { contents ->
          contents.copy(
            mileageText = mileageText,
            rentalContractMileage = contents.rentalContractMileage.copy(value = mileageValue),
            userInputInProgress = false
          )
        }
      )
    }
  }

  private fun toMileageText(value: Long): String {
    return decimalFormat.format(value)
  }

  // Keeps only the digits, truncated and clamped to the allowed mileage range.
  private fun toMileageValue(mileageText: String): Long? {
    // Taking at most 15 digits keeps the string inside Long range, whose maximum has 19 digits, so
    // toLongOrNull does not return null on overflow. For example, "123456789" becomes 123456789
    // and is then clamped to 99999999.
    return mileageText.filter { it.isDigit() }.take(n = MILEAGE_TEXT_TRUNCATE_LENGTH)
      .toLongOrNull()?.coerceIn(0L, MAX_MILEAGE)
  }

  companion object {
    private const val MAX_MILEAGE = 99_999_999L
    private const val MILEAGE_TEXT_TRUNCATE_LENGTH = 15
  }
}
