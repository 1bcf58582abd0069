/*
 * Runs the sign-up screen: it loads the sign-up options from the backend, keeps the typed fields
 * and the screen choices in screen state, and on the action button validates the form and then
 * sends a create-user request. Each text field has its own UserInputValueChangeHandler, whose
 * immediate and debounced callbacks each launch a coroutine in viewModelScope. Most state changes
 * go through updateExistingContentsIfNeeded with a checker lambda and a producer lambda, so a
 * change that matches the current contents is skipped. proceed runs only when validation leaves
 * the contents unchanged.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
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
import okio.ByteString.Companion.encodeUtf8
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@HiltViewModel
class SignUpViewModel @Inject constructor(
  internal val firebaseEventTracker: FirebaseEventTracker,
  internal val sessionManager: SessionManager,
) : ScreenViewModel<SignUpScreenArgs, SignUpScreenContents>() {
  /**
   * The anonymous subclass keeps the full generic type, which erasure would otherwise drop, so
   * Jackson can use ScreenState<SignUpScreenContents> through this override.
   */
  override val stateTypeReference: TypeReference<ScreenState<SignUpScreenContents>> =
    object : TypeReference<ScreenState<SignUpScreenContents>>() {}

  /**
   * Both email callbacks hand the work to functions that take this view model explicitly, through
   * this@SignUpViewModel.
   */
  private val emailValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
    override fun onValueChange(value: String) {
      viewModelScope.launch { emailValueChangeOnValueChange(this@SignUpViewModel, value) }
    }

    override fun onValueChangeDebounced(value: String) {
      viewModelScope.launch { emailValueChangeOnValueChangeDebounced(this@SignUpViewModel, value) }
    }
  }

  /**
   * The immediate first-name callback uses a helper that takes the view model, while the debounced
   * one uses the member extension defined below.
   */
  private val firstNameValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
    override fun onValueChange(value: String) {
      viewModelScope.launch { firstNameValueChangeOnValueChange(this@SignUpViewModel, value) }
    }

    override fun onValueChangeDebounced(value: String) {
      viewModelScope.launch {
        firstNameValueChangeDebounced(value)
      }
    }
  }

  private val lastNameValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
    override fun onValueChange(value: String) {
      viewModelScope.launch { lastNameValueChange(value) }
    }

    override fun onValueChangeDebounced(value: String) {
      viewModelScope.launch {
        lastNameValueChangeDebounced(value)
      }
    }
  }

  /**
   * Password input follows the same two-callback pattern as the name fields.
   */
  private val passwordValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
    override fun onValueChange(value: String) {
      viewModelScope.launch { handlePasswordValueChange(value) }
    }

    override fun onValueChangeDebounced(value: String) {
      viewModelScope.launch {
        handlePasswordValueChangeDebounced(value)
      }
    }
  }

  /**
   * withValidation returns contents equal to the current ones when it adds no new error messages.
   * For example, an empty email that gains an error message makes the contents differ, so only the
   * errors are stored and no request is sent.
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

  /**
   * The sheet is cleared only when one is shown, so closing with no sheet open causes no state
   * update.
   */
  fun onBottomSheetClosed() {
    viewModelScope.launch {
      updateExistingContentsIfNeeded({ it.hasBottomSheetContent }, { it.withoutBottomSheetContent })
    }
  }

  /**
   * The sheet is built from the loaded countries and the current country key, and it is set only
   * when it differs from the sheet already shown.
   */
  fun onCountryClicked() {
    viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
      val bottomSheetContent = SignUpScreenContents.BottomSheetContent.CountrySelection(
        bottomSheetTitle = L10n.Signup.Country.title(L10n.App.name),
        countries = screenState.contents.userSignup.countries,
        countryKey = screenState.contents.countryKey
      )
      updateExistingContentsIfNeeded(
        { it.isOtherBottomSheetContent(bottomSheetContent) },
        { it.withBottomSheetContent(bottomSheetContent) }
      )
    }
  }

  fun onCountryKeyChanged(countryKey: String) {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        { it.isOtherCountryKey(countryKey) },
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

  /**
   * The screen loads only in states without contents, so resuming with contents already shown
   * keeps the user's input and skips the backend call.
   */
  override fun onResume() {
    super.onResume()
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
        { it.isOtherShowPassword(showPassword) },
        { it.withShowPassword(showPassword) }
      )
    }
  }

  /**
   * UPDATE_INITIATED is applied before the request starts, so the state shows an update in
   * progress while it waits.
   */
  private suspend fun load() = withStateSnapshot { screenState ->
    updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
    // Success and failure replace the whole state, not only existing contents, because there
    // may be no contents yet on the first load.
    with(UserEndpoints) { backendClient.getUserSignup() }.fold(
      { onLoadFailed(it) },
      { onSignUpLoaded(userSignup = it) }
    )
  }

  private suspend fun proceed() = withStateSnapshotRequireContents { screenState ->
    val contents = screenState.contents
    // Request signature derived from the e-mail and the app's signature key
    val signature = (contents.email + Constants.TALROMEX_SIGNATURE_KEY).encodeUtf8().sha256().hex()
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
    with(UserEndpoints) { backendClient.createUser(createUserData) }.fold(
      { failure -> handleSignupFailure(failure) },
      { authenticated -> onAuthenticated(contents, authenticated) }
    )
  }

    /**
     * Clears the in-progress flag once typing settles, and it also updates when the value is
     * unchanged but the flag is still set.
     */
    private suspend fun CoroutineScope.firstNameValueChangeDebounced(value: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { value != it.firstName || it.userInputInProgress },
            newContentsProducer = { it.copy(firstName = value, userInputInProgress = false) },
        )
    }

    /**
     * Sets the in-progress flag and clears any last-name error while typing. It skips the update
     * only when the value is the same and the flag is already set.
     */
    private suspend fun CoroutineScope.lastNameValueChange(value: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                value != it.lastName || !it.userInputInProgress
            },
            newContentsProducer = { it.copy(lastName = value, lastNameError = null, userInputInProgress = true) },
        )
    }

    private suspend fun CoroutineScope.lastNameValueChangeDebounced(value: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { value != it.lastName || it.userInputInProgress },
            newContentsProducer = { it.copy(lastName = value, userInputInProgress = false) },
        )
    }

    /**
     * The unknown-error message is shown only when contents are already on screen. With no
     * contents, the failed state alone reports the problem.
     */
    internal suspend fun onLoadFailed(state: ScreenState<SignUpScreenContents>) {
        if (state is ScreenState.ScreenStateWithContents) {
            emitMessageErrorUnknown()
        }
        updateState(
            state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED),
        )
    }
}
