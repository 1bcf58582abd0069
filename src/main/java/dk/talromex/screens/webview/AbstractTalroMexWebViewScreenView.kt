/*
 * Contract the presenter uses to make the activity load a URL and show or hide its toolbar.
 */
package dk.talromex.screens.webview

import dk.talromex.screens.ScreenView

import okhttp3.HttpUrl

interface AbstractTalroMexWebViewScreenView<Args : AbstractTalroMexWebViewScreenArgs, Contents : Any> :
    ScreenView<Args, Contents> {
    fun loadUrl(url: HttpUrl)
    fun updateToolbarVisibility(visible: Boolean)
}
