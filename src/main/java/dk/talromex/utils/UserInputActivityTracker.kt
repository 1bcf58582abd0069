/*
 * Turns calls to invoke into activity callbacks: a collector started at construction calls
 * onInputActive for each received signal, and onInputIdle once no signal has arrived for 300 ms.
 */
package dk.talromex.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class UserInputActivityTracker(private val coroutineScope: CoroutineScope) {
  private val debounceTimeoutMillis: Long = 300
  /**
   * Conflated, so rapid signals merge into one and send never suspends.
   */
  private val inputPerformedChannel: Channel<Unit> = Channel(Channel.CONFLATED)

  init {
    coroutineScope.launch {
      inputPerformedChannel
        .receiveAsFlow()
        .onEach { onInputActive() }
        .debounce(debounceTimeoutMillis)
        .collect { onInputIdle() }
    }
  }

  operator fun invoke() {
    coroutineScope.launch {
      inputPerformedChannel.send(Unit)
    }
  }

  abstract fun onInputActive()
  abstract fun onInputIdle()
}
