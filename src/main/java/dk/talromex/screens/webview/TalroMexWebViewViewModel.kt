/*
 * Drives a web view screen for subclasses that supply a restart routine and two lenses into their
 * contents, one for the URL being shown and one for a pending request URL. Intercepted URIs are
 * routed by kind. A close URI finishes the screen. An http PDF link sets the request URL to a
 * viewer URL, and other http links open a new web view screen. A tel: link dials, and anything
 * else goes to an external viewer. Page callbacks record the shown URL and move the screen state,
 * and onResume restarts when the state needs an update.
 */
package dk.talromex.screens.webview

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.viewModelScope
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.functions.checkUrlIsPDF
import dk.talromex.utils.functions.getGoogleDocsPDFViewerUrl
import io.ktor.http.Url
import kotlinx.coroutines.launch
import arrow.optics.PLens

abstract class TalroMexWebViewViewModel<Args : TalroMexWebViewScreenArgs, Contents : TalroMexWebViewScreenContents> :
    ScreenViewModel<Args, Contents>() {

    protected abstract suspend fun restart()

    /**
     * The lenses let this class read and replace URLs inside the subclass's Contents without
     * knowing its shape.
     */
    protected abstract val contentsCurrentUrlLens: PLens<Contents, Contents, Url, Url>
    protected abstract val contentsRequestUrlLens: PLens<Contents, Contents, Url?, Url?>

    fun onClose() = navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_OK, null))

    fun onFileUploadError() {
        ProgressHUDState.errorUnknown().also { showProgressHUD(it) }
    }

    fun onInterceptUri(uri: Uri) {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val contentsContents = contents.contents
            val uriString = uri.toString()
            when {
                contentsContents.isCloseUri(uri) -> onClose()
                uriString.startsWith("http") -> {
                    val url = Url(uriString)
                    val isPdf = checkUrlIsPDF(url)
                    if (isPdf) {
                        // PDFs are shown through the Google Docs viewer in the same web view
                        val pdfUrl = getGoogleDocsPDFViewerUrl(url)
                        // The update runs only when the viewer URL differs from the stored request
                        // URL, so intercepting the same PDF twice leaves contents unchanged.
                        updateExistingContentsIfNeeded(
                            updateNeededChecker = { pdfUrl != contentsRequestUrlLens.get(it) },
                            newContentsProducer = { contentsRequestUrlLens.set(it, pdfUrl) }
                        )
                    } else {
                        // Non-PDF http links open a fresh screen with an empty title instead of
                        // loading in this one.
                        SimpleTalroMexWebViewScreenArgs(
                            title = "",
                            url = url
                        ).also { navigate(ScreenNavigation.Start(it)) }
                    }
                }
                uriString.startsWith("tel:") -> {
                    // For "tel:12345" the number passed on is "12345".
                    val phoneNumber = uriString.removePrefix("tel:")
                    navigate(ScreenNavigation.External.CallPhone(phoneNumber))
                }
                else -> navigate(ScreenNavigation.External.ViewUri(uriString))
            }
        }
    }

    fun onPageFinished(uriString: String) {
        viewModelScope.launch {
            when {
                uriString.startsWith("http") -> {
                    val url = Url(uriString)
                    // The current URL is replaced only when it changes; non-http pages such as
                    // "about:blank" leave it as it was.
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = { url != contentsCurrentUrlLens.get(it) },
                        newContentsProducer = { contentsCurrentUrlLens.set(it, url) }
                    )
                }
                else -> { }
            }
        }
    }

    fun onPageLoadFailed() {
        // The existing state decides how it reacts to the UPDATE_FAILED event.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }

    fun onPageLoadSucceeded() {
        // Success marks the state Updated while keeping the contents it already held.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(ScreenState.ScreenStateWithContents.Updated(contents.contents))
        }
    }

    /**
     * Declared final so every subclass keeps this check; restart runs only when the state reports
     * it needs an update.
     */
    final override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.needsUpdate()) {
                restart()
            }
        }
    }

    fun onUrlRequested() {
        viewModelScope.launch {
            // The checker skips the update when the request URL is already null.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contentsRequestUrlLens.get(it) != null },
                newContentsProducer = { contentsRequestUrlLens.set(it, null) }
            )
        }
    }
}
