/*
 * Drives two screens of the ask-and-book path under Robolectric. The question modal is filled in
 * and sent, and its result extra is read back as JSON. The renter validation screen is opened for
 * one rental, and the URL its web view loads is found by walking the view tree. Both tests wait
 * through awaitUntil and read views only inside onActivity, which runs on the activity's main
 * thread.
 */
package dk.talromex.rental

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import dk.talromex.R
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.view.widget.component.abstracts.AbstractButton
import dk.talromex.screens.messages.PostMessageModalScreenArgs
import dk.talromex.screens.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.testing.screenIntent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(TalroMexTestRunner::class)
class AskAndApproveTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The question modal hands the typed question back to the screen that asked for it (which posts it). */
    @Test
    fun questionModalReturnsTheTypedQuestion() {
        compose.signIn()
        val args = PostMessageModalScreenArgs("Ask the owner", "Your question", null, "Send", AbstractButton.Color.BLUE, false, null, null)
        ActivityScenario.launchActivityForResult<Activity>(screenIntent(args)).use { scenario ->
            scenario.onActivity { it.findViewById<EditText>(R.id.messageEditText)!!.setText("Is there a roof box?") }
            // the send button turns on once the typed question has settled (a short debounce)
            compose.awaitUntil {
                // onActivity cannot return a value, so the flag is copied out through a local var
                // and handed back as the wait's condition.
                var enabled = false
                scenario.onActivity { enabled = it.findViewById<View>(R.id.actionButton)!!.isEnabled }
                enabled
            }
            var finishing = false
            // The click and the isFinishing read share one onActivity call, so the flag is read
            // right after the click handler has run.
            scenario.onActivity {
                it.findViewById<View>(R.id.actionButton)!!.performClick()
                finishing = it.isFinishing
            }
            assertEquals(true, finishing)
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            val result = DEFAULT_OBJECT_MAPPER.readTree(scenario.result.resultData.getStringExtra("EXTRA_RESULT"))
            assertEquals("Is there a roof box?", result.get("message").asText())
        }
    }

    /** The renter approval screen asks the backend where its identity check lives and opens that page for the booking. */
    @Test
    fun renterApprovalOpensTheBackendsValidationPage() {
        compose.signIn()
        launchScreen(RenterValidationWebScreenArgs(77)).use { scenario ->
            var url: String? = null
            compose.awaitUntil {
                // lastLoadedUrl stays null until loadUrl is called, so the wait ends at the first
                // web view that has loaded a page.
                scenario.onActivity { activity -> url = webViews(activity.window.decorView).firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl } }
                url != null
            }
            assertEquals(true, url!!.contains("web/renter_validation?rental_id=77"))
        }
    }

    /**
     * WebView is itself a ViewGroup, so its branch must come first. A web view is returned without
     * walking its children, and other groups are searched depth first.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
