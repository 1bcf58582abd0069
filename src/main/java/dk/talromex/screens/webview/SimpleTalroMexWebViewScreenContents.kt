/*
 * Holds a web view screen's title together with two URLs, initialUrl and url.
 */
package dk.talromex.screens.webview

import io.ktor.http.Url
import dk.talromex.screens.ScreenContents

data class SimpleTalroMexWebViewScreenContents(
        val initialUrl: Url,
        val title: String,
        val url: Url
) : ScreenContents
