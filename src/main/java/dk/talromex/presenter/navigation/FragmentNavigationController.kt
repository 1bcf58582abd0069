/*
 * Supplies the shared navigation base class with the activity context, a fragment-based intent
 * launcher and a Jackson mapper, and exposes the manager that holds the fragment.
 */
package dk.talromex.presenter.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.navigation.FragmentIntentLauncher
import dk.talromex.navigation.FullNavigationController

class FragmentNavigationController @Inject constructor(
    @ActivityContext context: Context,
    private val fragment: Fragment,
    intentLauncher: FragmentIntentLauncher,
    objectMapper: ObjectMapper
) : FullNavigationController<FragmentIntentLauncher>(context, intentLauncher, objectMapper) {

    /**
     * Read on each access; parentFragmentManager throws IllegalStateException while the fragment
     * is not attached to a manager.
     */
    val supportFragmentManager: FragmentManager
        get() = fragment.parentFragmentManager
}
