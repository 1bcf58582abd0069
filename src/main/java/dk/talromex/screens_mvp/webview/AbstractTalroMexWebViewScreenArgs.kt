package dk.talromex.screens_mvp.webview

import network.RequestUrl
import dk.talromex.screens.ScreenArgs

interface AbstractTalroMexWebViewScreenArgs: ScreenArgs {
    /**
     * The raw url; the presenter enhances it before loading.
     */
    val url: RequestUrl
}
