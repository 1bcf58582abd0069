/*
 * Drives a web view screen's loading through ScreenState and toolbar visibility. onCreate sets
 * Loading and the starting toolbar visibility for the mode. onResume calls load unless the state
 * is already Updated, and load marks an update as initiated and has the view load the enhanced
 * URL. The view's client reports back through onPageLoadFailed here and through
 * onPageLoadFinished, which subclasses define.
 */
package dk.talromex.screens.webview

import androidx.lifecycle.LifecycleOwner

import dk.talromex.data.local.LocaleProvider
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.TalroMexWebViewScreenToolbarVisibilityMode.ALWAYS
import dk.talromex.screens.webview.TalroMexWebViewScreenToolbarVisibilityMode.ONLY_WHEN_FAILED
import dk.talromex.utils.functions.checkUrlIsPDF
import dk.talromex.utils.functions.getGoogleDocsPDFViewerUrl
import dk.talromex.utils.functions.withTalroMexQueryParameters

import io.ktor.http.Url
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

abstract class AbstractTalroMexWebViewScreenPresenter<
    Args : AbstractTalroMexWebViewScreenArgs,
    Contents : Any,
    View : AbstractTalroMexWebViewScreenView<Args, Contents>
    > : ScreenPresenter<Args, Contents, View>() {

    protected abstract val localeProvider: LocaleProvider

    protected abstract val sessionManager: SessionManager

    protected abstract val userConsentManager: UserConsentManager

    protected abstract val talroMexWebViewScreenToolbarVisibilityMode: TalroMexWebViewScreenToolbarVisibilityMode

    /**
     * A non-PDF URL is passed through a ktor Url to gain the TalroMex query parameters, then
     * parsed back into an HttpUrl, and toHttpUrl throws IllegalArgumentException if the result is
     * not a valid http or https URL.
     */
    private fun enhanceUrl(url: HttpUrl): HttpUrl =
        when {
            // PDFs go to the Google Docs viewer and do not get the TalroMex query parameters.
            checkUrlIsPDF(url.toString()) -> getGoogleDocsPDFViewerUrl(url.toString()).toHttpUrl()
            else -> Url(url.toString()).withTalroMexQueryParameters(localeProvider, sessionManager, userConsentManager).toString().toHttpUrl()
        }

    abstract fun onPageLoadFinished()

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        // In ONLY_WHEN_FAILED mode the toolbar is hidden at each load, so a toolbar shown by an
        // earlier failure disappears on retry.
        if (talroMexWebViewScreenToolbarVisibilityMode == ONLY_WHEN_FAILED)
            view?.updateToolbarVisibility(false)
        view?.loadUrl(enhanceUrl(args.url))
    }

    override fun onActionButtonClicked() { /* NO OP */ }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        state = ScreenState.Loading()
        view?.updateToolbarVisibility(
            when (talroMexWebViewScreenToolbarVisibilityMode) {
                ALWAYS -> true
                ONLY_WHEN_FAILED -> false
            }
        )
    }

    override fun onPause(owner: LifecycleOwner) { /* NO OP */ }

    fun onPageLoadFailed() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        if (talroMexWebViewScreenToolbarVisibilityMode == ONLY_WHEN_FAILED)
            view?.updateToolbarVisibility(true)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Any state other than Updated, such as Loading after onCreate or a failure, triggers a
        // load on each resume, so returning to a failed screen retries, while a finished page is
        // not reloaded.
        if (state !is ScreenState.ScreenStateWithContents.Updated)
            load()
    }

    override fun onStart(owner: LifecycleOwner) { /* NO OP */ }

    override fun onStop(owner: LifecycleOwner) { /* NO OP */ }
}
