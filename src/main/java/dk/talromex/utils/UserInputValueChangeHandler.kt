package dk.talromex.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A user input handler that runs variants of [onValueChange] immediately and [onValueChangeDebounced] with a delay (defaulting to 300ms).
 *
 * @param debounceTimeoutMillis Is debounce duration in milliseconds.
 */
abstract class UserInputValueChangeHandler<Value>(
  private val coroutineScope: CoroutineScope,
  private val debounceTimeoutMillis: Long = DEFAULT_DEBOUNCE_TIMEOUT_MILLIS,
) {
  /**
   * Conflated: sends never suspend, and a value not yet received is replaced by the next, so
   * onValueChange can skip intermediate values.
   */
  private val valueChannel: Channel<Value> = Channel(Channel.CONFLATED)

  init {
    coroutineScope.launch {
      // onEach precedes debounce, so onValueChange sees values at once; onValueChangeDebounced
      // gets the last value after a quiet period.
      valueChannel
        .receiveAsFlow()
        .onEach { onValueChange(it) }
        .debounce(debounceTimeoutMillis)
        .collect { onValueChangeDebounced(it) }
    }
  }

  operator fun invoke(value: Value) {
    coroutineScope.launch {
      valueChannel.send(value)
    }
  }

  /**
   * Triggered immediately in response to [invoke].
   */
  abstract fun onValueChange(value: Value)

  /**
   * Triggered with a delay based on [debounceTimeoutMillis] in response to [invoke].
   */
  abstract fun onValueChangeDebounced(value: Value)

  companion object {
    const val DEFAULT_DEBOUNCE_TIMEOUT_MILLIS: Long = 300
  }
}
