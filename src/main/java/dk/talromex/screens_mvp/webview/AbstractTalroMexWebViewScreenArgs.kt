/*
 * Args for web view screens. Each one supplies the URL to load.
 */
package dk.talromex.screens_mvp.webview

import io.ktor.http.Url
import dk.talromex.screens.ScreenArgs

interface AbstractTalroMexWebViewScreenArgs: ScreenArgs {
    val url: Url
}
