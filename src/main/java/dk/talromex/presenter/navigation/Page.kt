/*
 * Base for navigation pages: subclasses build intents from the context and launch them through the
 * shared IntentLauncher, with a request code only when a result is expected.
 */
package dk.talromex.presenter.navigation

import android.content.Context
import android.content.Intent

open class Page(
    protected val context: Context,
    private val intentLauncher: IntentLauncher
) {
    protected open fun startFromIntent(intent: Intent) = intentLauncher.start(intent)
    protected open fun startFromIntent(intent: Intent, requestCode: Int) =
        intentLauncher.startForResult(intent, requestCode)
}
