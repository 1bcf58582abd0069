package dk.talromex.dependencyinjection.modules

import androidx.fragment.app.Fragment

import dk.talromex.dependencyinjection.scopes.FragmentScoped
import dk.talromex.presenter.navigation.FragmentIntentLauncher
import dk.talromex.presenter.navigation.IntentLauncher

/**
 * Holds one fragment and hands it out under the fragment scope.
 */
class FragmentModule(private val fragment: Fragment) {
    @FragmentScoped
    fun provideFragment(): Fragment = fragment

    @FragmentScoped
    fun provideIntentLauncher(fragmentIntentLauncher: FragmentIntentLauncher): IntentLauncher = fragmentIntentLauncher
}
