package dk.talromex.screens_mvp.webview

import io.ktor.http.Url
import dk.talromex.screens_mvp.ScreenView

/**
 * * Represents a view: the UI representation of the views screen state
 * * Does not handle state itself, only representation
 * * Notifies the presenter of user interaction for handling by presenter
 *
 * MUST BE IMPLEMENTED. Use with the "AbstractTalroMexWebViewScreenPresenter"
 */
interface AbstractTalroMexWebViewScreenView<Args : AbstractTalroMexWebViewScreenArgs, Contents : Any> : ScreenView<Args, Contents> {
    /**
     * Receives the url after the presenter has enhanced it.
     */
    fun loadUrl(url: Url)
    /**
     * In ONLY_WHEN_FAILED mode this is called with false on each load and true on failure.
     */
    fun updateToolbarVisibility(visible: Boolean)
}
