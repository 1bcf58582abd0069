package dk.talromex.screens.webview

import dk.talromex.data.local.LocaleProvider
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class SimpleTalroMexWebViewPresenter @Inject constructor(
    override val getAccessTokenInteractor: GetAccessTokenInteractor,
    override val localeProvider: LocaleProvider
) : AbstractTalroMexWebViewScreenPresenter<SimpleTalroMexWebViewScreenArgs, Unit, SimpleTalroMexWebViewScreenView>() {

    override val talroMexWebViewScreenToolbarVisibilityMode: TalroMexWebViewScreenToolbarVisibilityMode =
        TalroMexWebViewScreenToolbarVisibilityMode.ALWAYS

    override fun onPageLoadFinished() {
        // WebView still reports a finished page after an error, so this check keeps a failure from
        // being overwritten by Updated.
        if (state !is ScreenState.Failed)
            state = ScreenState.ScreenStateWithContents.Updated(Unit)
    }
}
