package dk.talromex.screens.webview

import web.RequestUrl
import dk.talromex.screens.ScreenContents

/**
 * initialUrl is kept apart from url; data-class equality compares all three fields.
 */
data class SimpleTalroMexWebViewScreenContents(
        val initialUrl: RequestUrl,
        val title: String,
        val url: RequestUrl
) : ScreenContents
