/*
 * Debounces text edits: every onTextChanged drops the pending message and posts a fresh one
 * carrying the text to a main-looper handler, so onDelayedTextChanged runs only once typing pauses
 * for the delay, 500 ms by default.
 */
package dk.talromex.legacy.widgets

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable

import dk.talromex.view.listener.SimpleTextWatcher

/**
 * A class that handles the text change delay
 */
abstract class DelayedTextWatcher @JvmOverloads constructor(private val textChangedDelayInMillis: Long = DEFAULT_TEXT_CHANGED_DELAY_IN_MILLIS) : SimpleTextWatcher() {

    companion object {

        private const val HANDLER_MESSAGE_CODE_TEXT_CHANGED: Int = 100
        private const val DEFAULT_TEXT_CHANGED_DELAY_IN_MILLIS: Long = 500
    }

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            onDelayedTextChanged(msg.obj as CharSequence)
        }
    }

    final override fun afterTextChanged(s: Editable) = Unit

    final override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    /**
     * With a 500 ms delay, keys typed 200 ms apart each cancel the earlier message, so only the
     * last text arrives, 500 ms after the final key.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // the user's still typing...
        removeCallbacks()

        // ... so restart the delay
        handler.sendMessageDelayed(
                handler.obtainMessage(HANDLER_MESSAGE_CODE_TEXT_CHANGED, s), textChangedDelayInMillis)
    }

    abstract fun onDelayedTextChanged(s: CharSequence)

    /**
     * Removes only this watcher's pending text-changed messages.
     */
    fun removeCallbacks() {
        handler.removeMessages(HANDLER_MESSAGE_CODE_TEXT_CHANGED)
    }
}
