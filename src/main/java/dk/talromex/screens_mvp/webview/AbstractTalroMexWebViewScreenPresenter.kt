package dk.talromex.screens_mvp.webview

import io.ktor.http.Url
import androidx.lifecycle.LifecycleOwner
import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.functions.checkUrlIsPDF
import dk.talromex.utils.functions.getGoogleDocsPDFViewerUrl
import dk.talromex.utils.functions.withTalroMexQueryParameters
import dk.talromex.screens.webview.TalroMexWebViewScreenToolbarVisibilityMode

/**
 * * The presenter takes care of the state and a state machine for the [AbstractTalroMexWebViewScreenView]
 * * The presenter handles life cycle of the view, the data loading, and the state of the view
 *
 * MUST BE inherited. Use with the correct View.
 */
abstract class AbstractTalroMexWebViewScreenPresenter<
        Args : AbstractTalroMexWebViewScreenArgs,
        Contents : Any,
        View : AbstractTalroMexWebViewScreenView<Args, Contents>,
        >
    : ScreenPresenter<Args, Contents, View>() {
    protected abstract val localeProvider: LocaleProvider
    protected abstract val sessionManager: SessionManager
    protected abstract val userConsentManager: UserConsentManager

    protected abstract val talroMexWebViewScreenToolbarVisibilityMode: TalroMexWebViewScreenToolbarVisibilityMode
    override fun onActionButtonClicked() = Unit

    /**
     * PDF urls are wrapped in the Google Docs viewer url without the TalroMex query parameters.
     * Other urls get them from the locale, session and consent managers.
     */
    private fun enhanceUrl(url: Url) : Url{
        return if (checkUrlIsPDF(url)) getGoogleDocsPDFViewerUrl(url) else url.withTalroMexQueryParameters(localeProvider, sessionManager, userConsentManager)
    }

    private fun load() {
        // Runs on every load, including retries after a failure.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        // In ONLY_WHEN_FAILED mode a retry hides the toolbar again until the next failure.
        if (talroMexWebViewScreenToolbarVisibilityMode == TalroMexWebViewScreenToolbarVisibilityMode.ONLY_WHEN_FAILED) {
            view?.updateToolbarVisibility(false)
        }
        view?.loadUrl(enhanceUrl(args.url))
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Starts in Loading, and the first resume then triggers the load.
        state = ScreenState.Loading()
        view?.updateToolbarVisibility(
            when (talroMexWebViewScreenToolbarVisibilityMode) {
                TalroMexWebViewScreenToolbarVisibilityMode.ALWAYS -> true
                TalroMexWebViewScreenToolbarVisibilityMode.ONLY_WHEN_FAILED -> false
            }
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Any state other than Updated, such as loading or failed, reloads on resume.
        if (state !is ScreenState.ScreenStateWithContents.Updated<*>) load()
    }

    /**
     * Unless the subclass moves the state to Updated here, every resume reloads the page.
     */
    abstract fun onPageLoadFinished()

    fun onPageLoadFailed() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        // In ONLY_WHEN_FAILED mode the toolbar is shown only after a failure.
        if (talroMexWebViewScreenToolbarVisibilityMode == TalroMexWebViewScreenToolbarVisibilityMode.ONLY_WHEN_FAILED) {
            view?.updateToolbarVisibility(true)
        }
    }
}
