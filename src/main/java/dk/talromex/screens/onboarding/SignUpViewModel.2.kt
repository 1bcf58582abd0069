package dk.talromex.screens.onboarding

import androidx.lifecycle.viewModelScope

import backendcalls.execute

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.CreateUserData
import dk.talromex.backend.utils.legacy.Constants
import dk.talromex.domain.model.social.SocialLogin
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserInputValueChangeHandler

import ec.h_2

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignUpViewModel @Inject constructor(
  private val firebaseEventTracker: FirebaseEventTracker,
  private val sessionManager: SessionManager,
) : ScreenViewModel<SignUpScreenArgs, SignUpScreenContents>() {
  /**
   * The anonymous subclass keeps the full generic type at runtime, which Jackson cannot read from
   * a plain class literal because of erasure.
   */
  override val stateTypeReference: TypeReference<ScreenState<SignUpScreenContents>> =
    object : TypeReference<ScreenState<SignUpScreenContents>>() {}

  private val emailValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
    override fun onValueChange(value: String) {
      // Updates only when the text differs, so repeating the same value adds no state update.
      viewModelScope.launch { updateExistingContentsIfNeeded({ it.email != value }, { it.withEmail(value) }) }
    }

    override fun onValueChangeDebounced(value: String) {
      // Validation runs only if the field still holds the debounced value; if the user has typed
      // more since, this step is skipped and the later debounced call validates instead.
      viewModelScope.launch { updateExistingContentsIfNeeded({ it.email == value }, { it.withEmailValidation() }) }
    }
  }

  private val firstNameValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
    override fun onValueChange(value: String) {
      viewModelScope.launch { updateExistingContentsIfNeeded({ it.firstName != value }, { it.withFirstName(value) }) }
    }

    override fun onValueChangeDebounced(value: String) {
      viewModelScope.launch {
        updateExistingContentsIfNeeded({ it.firstName == value }, { it.withFirstNameValidation() })
      }
    }
  }

  private val lastNameValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
    override fun onValueChange(value: String) {
      viewModelScope.launch { updateExistingContentsIfNeeded({ it.lastName != value }, { it.withLastName(value) }) }
    }

    override fun onValueChangeDebounced(value: String) {
      viewModelScope.launch {
        updateExistingContentsIfNeeded({ it.lastName == value }, { it.withLastNameValidation() })
      }
    }
  }

  private val passwordValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
    override fun onValueChange(value: String) {
      viewModelScope.launch { updateExistingContentsIfNeeded({ it.password != value }, { it.withPassword(value) }) }
    }

    override fun onValueChangeDebounced(value: String) {
      viewModelScope.launch {
        updateExistingContentsIfNeeded({ it.password == value }, { it.withPasswordValidation() })
      }
    }
  }

  /**
   * Submitting happens only when validation leaves the contents unchanged, so any new error
   * message stops the request.
   */
  suspend fun onActionButtonClicked() = withStateSnapshotRequireContents { screenState ->
    val contents = with(SignUpScreenLogic) { screenState.contents.withValidation() }
    if (contents != screenState.contents) {
      // Data validation has yielded new error messages, so ignore the additional action
      updateState(screenState.withNewContents(contents))
    } else {
      proceed()
    }
  }

  fun onBottomSheetClosed() {
    viewModelScope.launch {
      // Clears the sheet only when one is shown, so closing twice does nothing.
      updateExistingContentsIfNeeded({ it.bottomSheetContent != null }, { it.withNoBottomSheetContent() })
    }
  }

  fun onCountryClicked() {
    // Needs loaded contents, since the country list comes from the signup data.
    viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
      val bottomSheetContent = SignUpScreenContents.BottomSheetContent.CountrySelection(
        title = L10n.Signup.Country.title(L10n.App.name),
        countries = screenState.contents.userSignup.countries,
        currentCountryKey = screenState.contents.countryKey
      )
      updateExistingContentsIfNeeded(
        { it.bottomSheetContent != bottomSheetContent },
        { it.withBottomSheetContent(bottomSheetContent) }
      )
    }
  }

  fun onCountryKeyChanged(countryKey: String) {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        { it.countryKey != countryKey },
        { it.withCountryKey(countryKey) }
      )
    }
  }

  fun onEmailChanged(email: String) {
    emailValueChangeHandler(email)
  }

  fun onFirstNameChanged(firstName: String) {
    firstNameValueChangeHandler(firstName)
  }

  fun onLastNameChanged(lastName: String) {
    lastNameValueChangeHandler(lastName)
  }

  fun onPasswordChanged(password: String) {
    passwordValueChangeHandler(password)
  }

  override fun onResume() {
    super.onResume()
    // Loads only while there are no contents; loaded contents stay as they are when the screen
    // resumes.
    viewModelScope.launchWithStateSnapshot { screenState ->
      when (screenState) {
        is ScreenState.Failed,
        is ScreenState.Initializing,
        is ScreenState.Loading -> load()

        is ScreenState.ScreenStateWithContents -> Unit // Do nothing
      }
    }
  }

  fun onShowPasswordChanged(showPassword: Boolean) {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        { it.showPassword != showPassword },
        { it.withShowPassword(showPassword) }
      )
    }
  }

  private suspend fun load() = withStateSnapshot { screenState ->
    updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
    // Success and failure use updateContentsIfNeeded, not the "existing" variant, because there
    // may be no contents yet on the first load.
    execute(
      getBackendCall = UserEndpoints.getUserSignup(backendClient),
      onSuccess = { updateContentsIfNeeded(updater = { onSuccessUpdater(userSignup = it).invoke(this) }) },
      onFailure = { updateContentsIfNeeded(updater = { onFailureUpdater(failure = it).invoke(this) }) }
    )
  }

  private suspend fun proceed() = withStateSnapshotRequireContents { screenState ->
    val contents = screenState.contents
    // Request signature derived from the e-mail and the app's signature key
    val signature = h_2.x.d(contents.email + Constants.TALROMEX_SIGNATURE_KEY).E().o()
    val createUserData = CreateUserData(
      contents.countryKey,
      contents.email,
      contents.password,
      contents.firstName,
      contents.lastName,
      (contents.socialLogin as? SocialLogin.Facebook)?.token,
      (contents.socialLogin as? SocialLogin.Google)?.token,
      signature
    ).copy(signature = signature)
    execute(
      getBackendCall = UserEndpoints.createUser(backendClient, createUserData),
      onSuccess = { updateExistingContentsIfNeeded(updater = { onCreateProceedSucceededUpdater().invoke(this) }) },
      onFailure = { failure -> updateExistingContentsIfNeeded({ true }, { contents.withFailure(failure) }) }
    )
  }
}
