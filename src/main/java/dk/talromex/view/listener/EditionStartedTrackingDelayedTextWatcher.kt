package dk.talromex.view.listener

import dk.talromex.legacy.widgets.DelayedTextWatcher

/**
 * Reports the first change of a burst of typing at once through onEditionStarted, and the text
 * once typing has paused through onTextChanged.
 */
class EditionStartedTrackingDelayedTextWatcher(
    private val onEditionStarted: () -> Unit,
    onTextChanged: (String) -> Unit,
) : DelayedTextWatcher() {

    private val delayedTextChangedListener = onTextChanged

    private var editionInProgress = false

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!editionInProgress) {
            editionInProgress = true
            onEditionStarted()
        }
        super.onTextChanged(s, start, before, count)
    }

    override fun onDelayedTextChanged(s: CharSequence) {
        editionInProgress = false
        delayedTextChangedListener(s.toString())
    }
}
