/*
 * Supplies Hilt's activity component with the current Activity, exposed both as an
 * AppCompatActivity and as an @ActivityContext Context. It also maps the location, permission and
 * intent-launching interfaces to their screen- or activity-based implementations. None of these
 * bindings has a scope, so each provider runs again whenever its type is injected within the
 * activity.
 */
package dk.talromex.dependencyinjection

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.navigation.ActivityIntentLauncher
import dk.talromex.presenter.navigation.IntentLauncher

import dk.talromex.utils.location.LocationManager
import dk.talromex.utils.location.ScreenLocationManager
import dk.talromex.utils.permissions.PermissionManager
import dk.talromex.utils.permissions.ScreenPermissionManager

@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {

    /**
     * The cast is unchecked, so injecting this into an Activity that is not an AppCompatActivity
     * throws ClassCastException.
     */
    @Provides
    fun provideAppCompatActivity(activity: Activity): AppCompatActivity =
        activity as AppCompatActivity

    @Provides
    fun provideLocationManager(screenLocationManager: ScreenLocationManager): LocationManager =
        screenLocationManager

    @Provides
    fun providePermissionManager(screenPermissionManager: ScreenPermissionManager): PermissionManager =
        screenPermissionManager

    @ActivityContext
    @Provides
    fun provideActivityContext(activity: Activity): Context = activity

    /**
     * IntentLauncher resolves to the activity-based launcher (pages of the older screens ask for it).
     */
    @Provides
    fun provideIntentLauncher(activityIntentLauncher: ActivityIntentLauncher): IntentLauncher = activityIntentLauncher
}
