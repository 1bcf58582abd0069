/*
 * Binds the activity context, activity intent launcher and JSON mapper into
 * FullNavigationController for use within one activity.
 */
package dk.talromex.presenter.navigation

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ActivityContext

class ActivityNavigationController @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: ActivityIntentLauncher,
    objectMapper: ObjectMapper
) : FullNavigationController<ActivityIntentLauncher>(
    context,
    intentLauncher,
    objectMapper
) {
    /**
     * Precondition: the injected context must be an AppCompatActivity, or this cast throws.
     */
    override val supportFragmentManager: FragmentManager get() = (context as AppCompatActivity).supportFragmentManager
}
