/*
 * Presenter for the simple web view screen, with the toolbar always visible. A finished page moves
 * the state to Updated with Unit contents, but a state that is already Failed is kept, since
 * WebView still reports a finish after a main-frame error.
 */
package dk.talromex.screens.webview

import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenPresenter
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import javax.inject.Inject

class SimpleTalroMexWebViewPresenter @Inject constructor(
    override val localeProvider: LocaleProvider,
    override val sessionManager: SessionManager,
    override val userConsentManager: UserConsentManager
) : AbstractTalroMexWebViewScreenPresenter<SimpleTalroMexWebViewScreenArgs, Unit, SimpleTalroMexWebViewScreenView>() {

    override val talroMexWebViewScreenToolbarVisibilityMode: TalroMexWebViewScreenToolbarVisibilityMode =
        TalroMexWebViewScreenToolbarVisibilityMode.ALWAYS

    override fun onPageLoadFinished() {
        if (state !is ScreenState.Failed)
            state = ScreenState.ScreenStateWithContents.Updated(Unit)
    }
}
