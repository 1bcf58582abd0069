/*
 * Shows a web page in a Compose WebView screen, reports page load success, failure and each
 * navigated URL to the view model, and routes HTML file inputs that accept images to the picture
 * selection flow. When a page asks for an image, the chrome client stores the WebView's callback
 * in filePathCallbacks under a running index and starts the picture screen with request code index
 * + 100. handleActivityResult maps that code back to the index and then answers or clears the
 * stored callback. The counter and the map are shared by the composable clients and the result
 * handler, so a chooser must be opened before its result can be matched.
 */
package dk.talromex.screens.webview

import io.ktor.http.parseUrl
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.web.TalroMexWebChromeClient
import dk.talromex.components.composables.web.TalroMexWebViewClient
import dk.talromex.components.composables.web.WebView
import dk.talromex.components.composables.web.rememberWebViewState
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.functions.checkUrlIsPDF
import java.io.File
import androidx.compose.foundation.layout.navigationBarsPadding

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class SimpleTalroMexWebViewActivity :
  Hilt_SimpleTalroMexWebViewActivity<
    SimpleTalroMexWebViewScreenArgs,
    SimpleTalroMexWebViewScreenContents,
    SimpleTalroMexWebViewViewModel
  >() {
  // Tells the base activity which class to read this screen's arguments into.
  override val argsClass: Class<SimpleTalroMexWebViewScreenArgs> =
    SimpleTalroMexWebViewScreenArgs::class.java

  override val viewModel: SimpleTalroMexWebViewViewModel by viewModels<SimpleTalroMexWebViewViewModel>()

  // Holds the file chooser callbacks that are still waiting, keyed by chooser index; an entry is
  // removed once it has been given a value.
  private val filePathCallbacks = mutableMapOf<Int, ValueCallback<Array<Uri>>>()
  // Only ever grows, and handleActivityResult uses it as the upper bound of the request codes it
  // accepts.
  private var fileChooserCount = 0

  @Composable
  override fun ScreenView(
    isScrollLocked: Boolean,
    lockUserScroll: (Boolean) -> Unit
  ) {
    ScreenScaffold(
      viewModel = viewModel,
      messageChannel = screenMessagingManager.messageChannel,
      modifier = Modifier.navigationBarsPadding(),
      topBar = { screenState ->
        val contents = screenState.contentsOrNull()
        TopAppBar(
          title = {
            if (contents != null) {
              TopAppBarTitle(text = contents.title)
            }
          },
          navigationActions = {
            ScreenNavigationAction(
              asset = Assets.Navigation.TopBar.close,
              contentDescription = L10n.Shared.close
            )
          }
        )
      },
      innerContents = { innerPadding, screenState ->
        val screenContents = screenState.contents
        val webChromeClient =
          remember {
            // remember keeps one client instance across recompositions instead of building a new
            // one each time.
            object : TalroMexWebChromeClient() {
              override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
              ): Boolean {
                // Only an exact match with one of IMAGE_ACCEPT_TYPES is handled here; for example,
                // accept "application/pdf" returns false and leaves the chooser to the WebView's
                // default handling.
                if (fileChooserParams.acceptTypes.any { type -> IMAGE_ACCEPT_TYPES.contains(type) }) {
                  // For example, the second chooser gets index 1 and request code 101, and the
                  // counter becomes 2.
                  val index = fileChooserCount
                  fileChooserCount++

                  // Request codes for picture results start at 100
                  val requestCode = index + 100
                  filePathCallbacks[index] = filePathCallback
                  navigationController.startScreenForResult(
                    args = if (fileChooserParams.isCaptureEnabled) {
                      // When the input asks for capture, the flow is limited to the internal
                      // camera action.
                      SelectPictureFlowScreenArgs.DEFAULT.copy(actions = listOf(PictureAction.CAMERA_INTERNAL))
                    } else {
                      SelectPictureFlowScreenArgs.DEFAULT
                    },
                    requestCode = requestCode
                  )

                  // Returning true tells the WebView that the callback will be answered later,
                  // from handleActivityResult.
                  return true
                } else return false
              }
            }
          }

        val webViewClient = remember {
          object : TalroMexWebViewClient() {
            override fun onPageFinished(
              webView: WebView,
              url: String?
            ) {
              super.onPageFinished(webView, url)
              if (url != null) {
                // For PDF URLs, the script makes the first toolbar-role element's background
                // transparent and hides that element's first child.
                if (checkUrlIsPDF(url)) {
                  webView.evaluateJavascript(HIDE_GOOGLE_DOC_TOOLBAR_SCRIPT, null)
                }

                // A finished load of about:blank is reported as a failure, not as a successful
                // load.
                if (url != ABOUT_BLANK) {
                  viewModel.onPageLoadFinished()
                } else {
                  viewModel.onPageLoadFailed()
                }
              }
            }

            override fun onReceivedError(
              view: WebView,
              request: WebResourceRequest?,
              error: WebResourceError?
            ) {
              super.onReceivedError(view, request, error)

              // Only errors for the initial URL mark the page as failed, so errors for
              // subresources are ignored. The request URL is passed through parseUrl so it is
              // compared in the same string form as initialUrl.
              if (screenContents.initialUrl.toString() == request?.url?.toString()?.let { parseUrl(it) }?.toString()) {
                viewModel.onPageLoadFailed()
              }
            }

            override fun onReceivedHttpAuthRequest(
              view: WebView,
              handler: HttpAuthHandler,
              host: String,
              realm: String
            ) {
              // Credentials are given only when both checks pass; any other request gets the base
              // client's handling.
              if (shouldHandleAuthRequest() && isTalroMexHosted(host, realm)) {
                handler.proceed("", "")
              } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
              }
            }

            override fun shouldOverrideUrlLoading(
              view: WebView?,
              request: WebResourceRequest?
            ): Boolean {
              val uri = request?.url
              val url = uri?.toString()

              // A talromex: URL whose query is exactly close=true finishes the screen. It is still
              // reported through onUrlLoading and, because it is not http, is returned as handled.
              if (uri != null && uri.scheme == "talromex" && uri.query == "close=true") {
                finish()
              }

              if (url != null) {
                viewModel.onUrlLoading(url)
              }

              // A null URL or a non-http URL returns true, so the WebView does not load it; http
              // and https URLs go to the base client.
              return if (url?.startsWith("http") == true) {
                super.shouldOverrideUrlLoading(view, request)
              } else {
                true
              }
            }
          }
        }

        val state = rememberWebViewState(
          url = screenContents.url.toString()
        )
        WebView(
          state = state,
          modifier = Modifier
            .background(TalroMexTheme.colors.backgroundPlain)
            .fillMaxSize()
            .padding(innerPadding),
          onCreated = { view ->
            view.settings.javaScriptEnabled = true
            view.settings.domStorageEnabled = true
          },
          client = webViewClient,
          chromeClient = webChromeClient
        )
      }
    )
  }

  override suspend fun handleActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.handleActivityResult(requestCode, resultCode, data)
    // For example, request code 101 maps to map key 1.
    val webViewRequestCode = requestCode - 100
    // Codes outside 100 until 100 + fileChooserCount belong to other results and get only the base
    // handling above.
    if (requestCode in 100 until 100 + fileChooserCount) {
      if (resultCode == Activity.RESULT_OK) {
        // The picture result arrives as JSON in the "EXTRA_RESULT" extra, and requireNotNull
        // throws if that extra is missing.
        val result = objectMapper.readValue<SelectPictureFlowScreenResult>(
          requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
        )
        val filePathCallback = filePathCallbacks[webViewRequestCode]
        if (filePathCallback != null) {
          // The selected picture's path is handed to the page as a file URI.
          filePathCallback.onReceiveValue(
            arrayOf(Uri.fromFile(File(result.pictureFilePath)))
          )
          filePathCallbacks.remove(webViewRequestCode) ?: viewModel.onFileUploadError()
        } else {
          viewModel.onFileUploadError()
        }
      } else {
        // A cancelled pick only clears the callback; any other result code that is not OK also
        // reports an upload error.
        onFileUploadUnsuccessful(webViewRequestCode, resultCode != Activity.RESULT_CANCELED)
      }
    }
  }

  // Returns true only when the host contains one of the two substrings and the realm equals
  // TALROMEX_REALM; a null host gives false.
  private fun isTalroMexHosted(
    host: String?,
    realm: String?
  ) = (host != null && (host.contains("amovens") || host.contains("talromex"))) && TALROMEX_REALM == realm

  private fun onFileUploadUnsuccessful(
    webViewRequestCode: Int,
    isError: Boolean
  ) {
    filePathCallbacks[webViewRequestCode]?.let {
      // Passing null ends the chooser with no files, and the entry is then dropped from the map.
      it.onReceiveValue(null)
      filePathCallbacks.remove(webViewRequestCode)
    }
    if (isError) {
      viewModel.onFileUploadError()
    }
  }

  // No credentials are configured, so auth requests are never handled here
  private fun shouldHandleAuthRequest() = "".isNotEmpty()

  companion object {
    private val IMAGE_ACCEPT_TYPES = listOf("image/jpg", "image/jpeg", "image/png")
    private const val TALROMEX_REALM = "Application"
    private const val HIDE_GOOGLE_DOC_TOOLBAR_SCRIPT =
      """
      function hideToolbar() {
        document.querySelectorAll("[role=toolbar]")[0].style.background ="transparent";
        document.querySelectorAll("[role=toolbar]")[0].childNodes[0].style.display ="none";
      }
      javascript:hideToolbar();
    """
    private const val ABOUT_BLANK = "about:blank"
    private const val AMOVENS_HOST_SUBSTRING = "amovens"
    private const val TALROMEX_HOST_SUBSTRING = "talromex"
  }
}
