/*
 * Dagger module built around one AppCompatActivity instance. It exposes that same object as
 * Activity, as @ActivityContext Context and as AppCompatActivity, and binds IntentLauncher to the
 * activity-level launcher. Every binding is @ActivityScoped, so each resolves to one instance per
 * activity-scoped component.
 */
package dk.talromex.dependencyinjection.modules

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.dependencyinjection.scopes.ActivityScoped
import dk.talromex.navigation.ActivityIntentLauncher
import dk.talromex.presenter.navigation.IntentLauncher
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
class ActivityModule(private val activity: AppCompatActivity) {

    @ActivityScoped
    @Provides
    fun provideActivity(): Activity = activity

    @ActivityScoped
    @ActivityContext
    @Provides
    fun provideActivityContext(): Context = activity

    @ActivityScoped
    @Provides
    fun provideAppCompatActivity(): AppCompatActivity = activity

    /**
     * Returns whatever ActivityIntentLauncher the graph supplies, typed as the IntentLauncher
     * interface.
     */
    @ActivityScoped
    @Provides
    fun provideIntentLauncher(activityIntentLauncher: ActivityIntentLauncher): IntentLauncher = activityIntentLauncher
}
