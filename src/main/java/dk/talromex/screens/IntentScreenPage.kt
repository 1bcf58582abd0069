/*
 * Starts an activity screen from an intent: a subclass supplies the base intent, arguments travel
 * as a JSON string extra, and an optional request code picks a result-waiting or plain launch.
 */
package dk.talromex.screens

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.presenter.navigation.IntentLauncher

abstract class IntentScreenPage<in Args : ScreenArgs>(
    protected val context: Context,
    private val intentLauncher: IntentLauncher,
    private val objectMapper: ObjectMapper
) : ScreenPage<Args> {

    abstract fun getBaseIntent(): Intent

    fun getIntent(args: Args): Intent = getBaseIntent().apply {
        // EmptyScreenArgs adds no extra, so the base intent goes out unchanged.
        if (args is EmptyScreenArgs)
            return@apply

        putExtra("EXTRA_ARGS", objectMapper.writeValueAsString(args))
    }

    override fun go(args: Args) {
        go(args, null)
    }

    protected open fun startFromIntent(intent: Intent) {
        intentLauncher.start(intent)
    }

    /**
     * A non-null request code goes through startForResult; null uses a plain start, which the
     * one-argument go relies on.
     */
    fun go(args: Args, requestCode: Int?) {
        val intent = getIntent(args)
        requestCode?.let {
            startFromIntent(intent, it)
        } ?: startFromIntent(intent)
    }

    protected open fun startFromIntent(intent: Intent, requestCode: Int) {
        intentLauncher.startForResult(intent, requestCode)
    }
}
