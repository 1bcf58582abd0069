/*
 * Maps the night-mode setting of the application context's UI mode to a ThemeProvider style.
 */
package dk.talromex.backend

import android.content.Context
import android.content.res.Configuration
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext

class SessionThemeProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) : ThemeProvider {
    override fun getCurrentSystemStyle(): ThemeProvider.Style =
        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> ThemeProvider.Style.Light
            Configuration.UI_MODE_NIGHT_YES -> ThemeProvider.Style.Dark
            else -> ThemeProvider.Style.Unknown
        }
}
