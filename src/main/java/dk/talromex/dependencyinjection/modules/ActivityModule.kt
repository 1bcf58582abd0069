package dk.talromex.dependencyinjection.modules

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.dependencyinjection.scopes.ActivityScoped
import dk.talromex.presenter.navigation.ActivityIntentLauncher
import dk.talromex.presenter.navigation.IntentLauncher

/**
 * Every provider returns the same activity, exposed as Activity, AppCompatActivity and the
 * qualified Context, so consumers can request whichever type they need.
 */
class ActivityModule(private val activity: AppCompatActivity) {

    @ActivityScoped
    fun provideActivity(): Activity = activity

    @ActivityScoped
    @ActivityContext
    fun provideActivityContext(): Context = activity

    @ActivityScoped
    fun provideAppCompatActivity(): AppCompatActivity = activity

    /**
     * Within this module, IntentLauncher resolves to the activity-based launcher.
     */
    @ActivityScoped
    fun provideIntentLauncher(activityIntentLauncher: ActivityIntentLauncher): IntentLauncher = activityIntentLauncher
}
