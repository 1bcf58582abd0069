/*
 * Opens ComponentsActivity through Page's start path. It builds the intent from the application
 * context, unlike the pages that take an activity context.
 */
package dk.talromex.presenter.navigation

import android.content.Context
import android.content.Intent

import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.screens.internal.components.ComponentsActivity
import javax.inject.Inject

class ComponentsPage @Inject constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher
) : Page(context, intentLauncher) {
    fun go() {
        startFromIntent(Intent(context, ComponentsActivity::class.java))
    }
}
