/*
 * Starts activities for a fragment, so a startForResult result is delivered to that fragment
 * rather than to its host activity.
 */
package dk.talromex.presenter.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import javax.inject.Inject

class FragmentIntentLauncher @Inject constructor(
    private val fragment: Fragment
) : FullIntentLauncher {

    override fun start(intent: Intent) {
        fragment.startActivity(intent)
    }

    override fun startForResult(intent: Intent, requestCode: Int) {
        fragment.startActivityForResult(intent, requestCode)
    }
}
