/*
 * Declares the state a web view screen exposes, plus a check for close links.
 */
package dk.talromex.screens.webview

import android.net.Uri
import dk.talromex.screens.ScreenContents
import io.ktor.http.Url

interface TalroMexWebViewScreenContents : ScreenContents {
  val requestUrl: Url?
  val currentUrl: Url?
  val topBarVisibility: TopBarVisibility
  val captureBackPresses: Boolean

  /**
   * True only if the scheme is exactly talromex and the whole query equals close=true, so
   * ?close=true&x=1 is false.
   */
  fun isCloseUri(uri: Uri): Boolean {
    return uri.scheme == "talromex" && uri.query == "close=true"
  }
}
