/*
 * Base activity for screens that show a web page in a WebView under a modal toolbar. Subclasses
 * fix the args, contents, presenter and view types. The presenter decides which URL to load and
 * when the toolbar shows, and this class carries those calls out on the WebView and toolbar.
 * JavaScript and DOM storage are switched on in onCreate. The back key walks the WebView history
 * before closing the screen.
 */
package dk.talromex.screens_mvp.webview

import io.ktor.http.Url
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import dk.talromex.databinding.ActivityAbstractTalromexWebViewInnerContentsBinding
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens_mvp.ScreenToolbarType

abstract class AbstractTalroMexWebViewScreenActivity<
        Args : AbstractTalroMexWebViewScreenArgs, // the type of screen args
        Contents : Any, // the type of screen contents
        Presenter : AbstractTalroMexWebViewScreenPresenter<Args, Contents, View>, // the type of the presenter, which maintains the screen state
        View : AbstractTalroMexWebViewScreenView<Args, Contents>, // the type of the screen view, used by the presenter,
        > :
    ScreenActivity<Args, Contents, ActivityAbstractTalromexWebViewInnerContentsBinding, Presenter, View>(),
    AbstractTalroMexWebViewScreenView<Args, Contents> {
    override val screenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType = ScreenToolbarType.MODAL

    override fun inflateInnerContentsBinding(): ActivityAbstractTalromexWebViewInnerContentsBinding =
        ActivityAbstractTalromexWebViewInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * The URL goes to the WebView as its string form, so any query parameters the presenter added
     * are passed as built.
     */
    override fun loadUrl(url: Url) {
        innerContentsBinding.webView.loadUrl(url.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWebView()
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // handling button pressed event and give web view chance to go back
        if (event.action == KeyEvent.ACTION_DOWN) {
            // Back is consumed in both branches. For example, after moving from page A to page B,
            // the first back shows A and the second finishes the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (innerContentsBinding.webView.canGoBack()) {
                    innerContentsBinding.webView.goBack()
                } else {
                    finish()
                }
                return true
            }
        }
        // Key-up events and keys other than back get the default handling.
        return super.onKeyDown(keyCode, event)
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun setupWebView() {
        innerContentsBinding.webView.settings.javaScriptEnabled = true
        innerContentsBinding.webView.settings.domStorageEnabled = true
    }

    override fun updateToolbarVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden toolbar also gives up its layout space.
        toolbar.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }
}
