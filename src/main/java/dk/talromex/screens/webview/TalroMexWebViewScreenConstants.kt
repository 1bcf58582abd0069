/*
 * Holds fixed values for the web view screen: host substrings, a blank page address, a realm name,
 * a request code base, accepted image types and a toolbar-hiding script.
 */
package dk.talromex.screens.webview

import io.ktor.http.ContentType

internal object TalroMexWebViewScreenConstants {
  const val TALROMEX_HOST_SUBSTRING = "talromex"
  const val AMOVENS_HOST_SUBSTRING = "amovens"
  const val ABOUT_BLANK = "about:blank"
  const val TALROMEX_REALM = "Application"

  const val REQUEST_CODE_FILE_CHOOSER_BASE = 100

  /**
   * Only JPEG and PNG are listed, as ktor ContentType values.
   */
  val SUPPORTED_FILE_CONTENT_TYPES: List<ContentType> = listOf(ContentType.Image.JPEG, ContentType.Image.PNG)

  // Hides the toolbar of an embedded Google Docs viewer.
  const val HIDE_GOOGLE_DOC_TOOLBAR_SCRIPT = """
      function hideToolbar() {
        document.querySelectorAll("[role=toolbar]")[0].style.background ="transparent";
        document.querySelectorAll("[role=toolbar]")[0].childNodes[0].style.display ="none";
      }
      javascript:hideToolbar();
    """
}
