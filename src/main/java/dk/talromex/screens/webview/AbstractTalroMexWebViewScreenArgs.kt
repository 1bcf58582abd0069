/*
 * Screen arguments that carry the page URL a web view screen loads.
 */
package dk.talromex.screens.webview

import dk.talromex.screens.ScreenArgs

import okhttp3.HttpUrl

interface AbstractTalroMexWebViewScreenArgs : ScreenArgs {
    val url: HttpUrl
}
