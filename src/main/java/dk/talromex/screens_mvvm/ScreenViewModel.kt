package dk.talromex.screens_mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class ScreenViewModel<Args : ScreenArgs, Contents> : ViewModel() {
    private var _args: Args? = null
    private var _state: ScreenState<Contents> = ScreenState.Loading()
    private val _stateFlow: MutableStateFlow<ScreenState<Contents>> = MutableStateFlow(_state)

    /**
     * No replay or buffer: an args change emitted while nothing collects is lost.
     */
    protected val _argsFlow: MutableSharedFlow<Args> = MutableSharedFlow()
    val argsFlow: SharedFlow<Args> = _argsFlow

    /**
     * Conflated: sending never suspends, and only the newest unreceived message is kept.
     */
    protected val _messageChannel: Channel<String> = Channel(Channel.CONFLATED)
    val messageChannel: ReceiveChannel<String> = _messageChannel

    protected abstract fun navigate(screenNavigation: ScreenNavigation)

    protected fun emitMessage(message: String) {
        viewModelScope.launch {
            _messageChannel.send(message)
        }
    }

    open fun onResume() {}

    fun emitMessageErrorUnknown() {
        emitMessage(L10n.Error.unknown)
    }

    /**
     * Throws IllegalArgumentException if read before the first setArgs.
     */
    val args: Args
        get() = requireNotNull(_args)

    val state: ScreenState<Contents>
        get() = _state

    val stateFlow: StateFlow<ScreenState<Contents>> = _stateFlow

    fun setArgs(value: Args) {
        // The first call only stores the value; argsFlow fires only when already-set args change
        // to an unequal value.
        if (_args != null && _args != value) {
            viewModelScope.launch {
                _argsFlow.emit(value)
            }
        }
        _args = value
    }

    fun setState(value: ScreenState<Contents>) {
        // Equal states are skipped, so collectors see no duplicates, and state and stateFlow
        // always hold the same value.
        if (_state != value) {
            _state = value
            _stateFlow.value = value
        }
    }

    /**
     * Updates existing [ScreenState.ScreenStateWithContents] instances if needed. If the current state is anything
     * but [ScreenState.ScreenStateWithContents], fails when [requireContents] is set and does nothing otherwise.
     *
     * @param [newContentsProducer] produces a new [Contents]. Only run when [updateNeededChecker] checks out.
     *  [ScreenState.ScreenStateWithContents.withNewContents] is used to create new state. It can be overridden using
     *  [newStateProducer]
     *
     * @param [updateNeededChecker] is used to determine whether an update is necessary by inspecting the current
     *  contents, if any.
     *
     * @param [newStateProducer] it's possible to produce other states than
     *  [ScreenState.ScreenStateWithContents.withNewContents] can supply
     */
    protected fun updateExistingContentsIfNeeded(
        updateNeededChecker: (contents: Contents) -> Boolean,
        newContentsProducer: (existingContents: Contents) -> Contents,
        newStateProducer: (initialState: ScreenState.ScreenStateWithContents<Contents>, newContents: Contents) -> ScreenState.ScreenStateWithContents<Contents> =
            { initialState, newContents -> initialState.withNewContents(newContents) },
        finalizer: (newContents: Contents) -> Unit = {},
        requireContents: Boolean = true
    ) {
        // One snapshot, so the type check and the smart cast below see the same state.
        val state = this.state
        // With requireContents set, a state without contents throws IllegalArgumentException.
        require(!requireContents || state is ScreenState.ScreenStateWithContents)
        if (state is ScreenState.ScreenStateWithContents) {
            val contents = state.contents
            if (updateNeededChecker(contents)) {
                val newContents = newContentsProducer(contents)
                setState(
                    newStateProducer(state, newContents)
                )
                // Runs after setState, so the finalizer already sees the new state.
                finalizer(newContents)
            }
        }
    }
}
