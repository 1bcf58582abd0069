/*
 * Dagger module built around one Fragment. It exposes that fragment and binds IntentLauncher to
 * the fragment-level launcher, and both are @FragmentScoped, so each fragment-scoped component
 * keeps a single instance of each.
 */
package dk.talromex.dependencyinjection.modules

import androidx.fragment.app.Fragment

import dk.talromex.dependencyinjection.scopes.FragmentScoped
import dk.talromex.navigation.FragmentIntentLauncher
import dk.talromex.presenter.navigation.IntentLauncher
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
class FragmentModule(private val fragment: Fragment) {
    @FragmentScoped
    @Provides
    fun provideFragment(): Fragment = fragment

    @FragmentScoped
    @Provides
    fun provideIntentLauncher(fragmentIntentLauncher: FragmentIntentLauncher): IntentLauncher = fragmentIntentLauncher
}
