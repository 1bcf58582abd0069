package dk.talromex.screens.webview

import dk.talromex.screens.ScreenArgs

/**
 * Both settings are also declared, under the same names, on TalroMexWebViewScreenContents.
 */
interface TalroMexWebViewScreenArgs : ScreenArgs {
  val topBarVisibility: TopBarVisibility
  val captureBackPresses: Boolean
}
