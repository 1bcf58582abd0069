/*
 * Runs a web view screen whose state holds a starting URL and a current URL. The starting URL is
 * built from the screen args: PDF links become a viewer URL, and other links get query parameters
 * added. Page-load callbacks move the state between Updating, Updated and Failed. onResume
 * rebuilds the contents only when the state holds none. Tapped links either change the current
 * URL, dial a number or are passed to the system, and the saved state is removed when the view
 * model is cleared.
 */
package dk.talromex.screens.webview

import io.ktor.http.Url

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.functions.checkUrlIsPDF
import dk.talromex.utils.functions.getGoogleDocsPDFViewerUrl
import dk.talromex.utils.functions.withTalroMexQueryParameters

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
public class SimpleTalroMexWebViewViewModel @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val sessionManager: SessionManager,
    private val userConsentManager: UserConsentManager,
) : ScreenViewModel<SimpleTalroMexWebViewScreenArgs, SimpleTalroMexWebViewScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type at runtime, which a plain class literal
     * would lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<SimpleTalroMexWebViewScreenContents>> =
        object : TypeReference<ScreenState<SimpleTalroMexWebViewScreenContents>>() {}

    /**
     * initialUrl and url start out equal; onUrlLoading later compares tapped links against
     * initialUrl, never against the current url.
     */
    private fun createInitialContents(): SimpleTalroMexWebViewScreenContents = enhanceUrl(
        Url(args.url.toString())
    ).let { url ->
        SimpleTalroMexWebViewScreenContents(
            initialUrl = url,
            title = args.title,
            url = url,
        )
    }

    /**
     * PDF links get the viewer URL and none of the TalroMex query parameters.
     */
    private fun enhanceUrl(url: Url): Url =
        if (checkUrlIsPDF(url)) getGoogleDocsPDFViewerUrl(url) else
            url.withTalroMexQueryParameters(
                localeProvider = localeProvider,
                sessionManager = sessionManager,
                userConsentManager = userConsentManager,
            )

    /**
     * Starting in Updating lets onPageLoadFinished mark the same contents as Updated once the
     * first page has loaded.
     */
    override fun createInitialState(): ScreenState<SimpleTalroMexWebViewScreenContents> =
        ScreenState.ScreenStateWithContents.Updating(
            contents = createInitialContents(),
        )

    override fun onCleared() {
        super.onCleared()
        // Drops the persisted state for this screen key once the view model goes away.
        statePersistence.deleteScreenState(screenKey = screenKey)
    }

    /**
     * Upload failures carry no detail here, so they are shown as the generic unknown-error
     * message.
     */
    fun onFileUploadError() {
        emitMessageErrorUnknown()
    }

    /**
     * The failure is applied as an event to the current state snapshot rather than by replacing
     * the state outright.
     */
    public fun onPageLoadFailed() {
        viewModelScope.launchWithStateSnapshot {
            updateState(
                newState = it.onScreenStateEvent(
                    screenStateEvent = ScreenStateEvent.UPDATE_FAILED
                )
            )
        }
    }

    public fun onPageLoadFinished() {
        viewModelScope.launchWithStateSnapshot {
            // A failure that was already reported stays in place, so a later finished load does
            // not hide it; a state without contents falls back to fresh initial contents.
            if (it !is ScreenState.Failed) {
                updateState(
                    newState = ScreenState.ScreenStateWithContents.Updated(
                        contents = it.contentsOrNull() ?: createInitialContents(),
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot {
            // Only states without contents are reset to the initial Updating state; existing
            // contents, including a url changed by earlier taps, are left as they are.
            when (it) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading,
                -> updateState(newState = createInitialState())
                is ScreenState.ScreenStateWithContents -> Unit
            }
        }
    }

    // PDFs are shown through the Google Docs viewer, web links stay in the view, phone links dial,
    // and anything else is handed to the system.
    public fun onUrlLoading(
        urlString: String,
    ) {
        viewModelScope.launch {
            when {
                // The contents are copied with the viewer URL only when it differs from the
                // starting URL, so a PDF start page does not trigger a reload.
                checkUrlIsPDF(urlString) -> getGoogleDocsPDFViewerUrl(urlString).let { pdfUrl ->
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = { contents -> pdfUrl != contents.initialUrl.toString() },
                        newContentsProducer = { contents -> contents.copy(url = Url(pdfUrl)) },
                    )
                }
                // The prefix test also matches https links, which stay inside the view without the
                // query parameters being added.
                urlString.startsWith("http") -> {
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = { contents -> urlString != contents.initialUrl.toString() },
                        newContentsProducer = { contents -> contents.copy(url = Url(urlString)) },
                    )
                }
                // For example, "tel:123" opens the dialer with "123".
                urlString.startsWith("tel:") -> {
                    navigate(
                        screenNavigation = ScreenNavigation.External.CallPhone(
                            phoneNumber = urlString.removePrefix(prefix = "tel:"),
                        )
                    )
                }
                else -> navigate(screenNavigation = ScreenNavigation.External.ViewUri(uriString = urlString))
            }
        }
    }
}
