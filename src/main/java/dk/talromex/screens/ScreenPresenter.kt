/*
 * Drives one screen's view from a single state value. Each assignment to state launches a render
 * coroutine on the main thread that pushes the loading indicator, the action-button enablement and
 * the contents to the attached view. attach sets view and lifecycle and registers for lifecycle
 * callbacks, so rendering waits for it. onResume renders again, and onDestroy cancels the scope
 * and drops the view. renderedState keeps the last state that was fully pushed: while below
 * STARTED only the loading indicator updates, and an equal state skips the button and contents.
 */
package dk.talromex.screens

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.Assets
import dk.talromex.screens_mvp.LoadingState
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class ScreenPresenter<Args : ScreenArgs, Contents : Any, View : ScreenView<Args, Contents>>
    : DefaultLifecycleObserver {

    /**
     * Null before attach and after onDestroy; every view call goes through ?., so it does nothing
     * then.
     */
    var view: View? = null
        protected set

    var args: Args
        get() = requireNotNull(_args)
        set(newArgs) {
            // Only a later change to a different value reaches the view; the first assignment just
            // stores, and re-setting an equal value is silent.
            if (_args != null && _args != newArgs) {
                view?.updateArgs(newArgs)
            }
            _args = newArgs
        }

    /**
     * Dispatchers.Main keeps every view call on the main thread. A single SupervisorJob is shared
     * by all launched coroutines.
     */
    protected val presenterCoroutineScope: CoroutineScope =
        object : CoroutineScope {
            // Because the job is a SupervisorJob, a failing child coroutine does not cancel its
            // siblings or the scope.
            override val coroutineContext: CoroutineContext =
                SupervisorJob() + Dispatchers.Main
        }
    /**
     * Assigned in attach; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var lifecycle: Lifecycle

    /**
     * Setting the state triggers a new rendering.
     */
    var state: ScreenState<Contents> = ScreenState.Loading()
        set(newState) {
            field = newState

            // Runs for every assignment, even an equal one; renderState itself decides what
            // reaches the view.
            renderState()
        }

    /**
     * Null until the first set; the args getter throws IllegalArgumentException before then.
     */
    private var _args: Args? = null
    /**
     * Only the newest render job is kept, so a newer state cancels a render that has not yet run.
     */
    private var renderStateJob: Job? = null
    /**
     * Null means nothing has been rendered yet, so the next render pushes button and contents in
     * full.
     */
    private var renderedState: ScreenState<Contents>? = null

    private fun renderState() {
        renderStateJob?.cancel("Superseded by new rendering")

        renderStateJob = presenterCoroutineScope.launch block@{
            // Returning here keeps lifecycle from being read before attach has set it.
            if (view == null) return@block

            // The loading indicator updates even while stopped. For example, Loading to Updated
            // while stopped shows LOADED, but the contents wait until onResume renders again.
            if (isActive) {
                updateLoadingState()
            }

            if (isActive &&
                lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                state != renderedState
            ) {
                if (isActive) {
                    updateActionButton()
                }

                if (isActive) {
                    showContents()
                }

                if (isActive) {
                    // Recorded only if the job was not cancelled along the way, so an interrupted
                    // render is repeated next time.
                    renderedState = state
                }
            }
        }
    }

    /**
     * Only an Updated state enables the action button unless a subclass overrides this.
     */
    open fun canProceed(): Boolean =
        state is ScreenState.ScreenStateWithContents.Updated

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        // After this, launches in the scope do not run, so a presenter is not reusable once
        // destroyed.
        presenterCoroutineScope.cancel()

        view = null
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        renderState()
    }

    fun attach(
        lifecycle: Lifecycle,
        view: View
    ) {
        this.view = view
        this.lifecycle = lifecycle
        // A lifecycle that is already resumed replays onResume to the new observer, which triggers
        // the first render.
        this.lifecycle.addObserver(this)
    }

    fun isStateRendered() = state == renderedState

    fun onRenderedStateDropped() {
        // Clears the record, so the next render pushes the button and the full contents again.
        renderedState = null
    }

    abstract fun onActionButtonClicked()

    fun showMessageErrorUnknown() {
        view?.showMessage(L10n.Error.unknown)
    }

    private fun updateActionButton() {
        view?.updateActionButton(canProceed())
    }

    protected fun updateLoadingState() {
        // Initializing and Loading map to LOADING, Updating to UPDATING, and every other state to
        // LOADED.
        view?.updateLoadingState(
            state.let {
                when (it) {
                    is ScreenState.Initializing,
                    is ScreenState.Loading -> {
                        LoadingState.LOADING
                    }
                    is ScreenState.ScreenStateWithContents.Updating -> {
                        LoadingState.UPDATING
                    }
                    is ScreenState.ScreenStateWithContents.Updated,
                    is ScreenState.ScreenStateWithContents.Outdated,
                    is ScreenState.Failed -> {
                        LoadingState.LOADED
                    }
                }
            }
        )
    }

    protected fun showContents() {
        // The local copy lets the when branches smart-cast, which the var property with a custom
        // setter does not allow.
        val state = state

        when (state) {
            is ScreenState.Initializing,
            is ScreenState.Loading -> {
                // Nothing to show
            }
            is ScreenState.ScreenStateWithContents<Contents> -> {
                // Contents equal to the last rendered ones are skipped. For example, Updating to
                // Updated with the same contents updates only the button.
                state.contents
                    .takeIf { it != renderedState?.contentsOrNull() }
                    ?.let { view?.showContents(it) }
            }
            is ScreenState.Failed -> {
                // A failure goes through the open hook, so subclasses can change the placeholder.
                showPlaceholderFailedErrorContents(state.errorContents)
            }
        }
    }

    protected fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        illustrationResId: Int,
        illustrationTintColorRes: Int?,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?
    ) {
        // The placeholder is posted to the main-thread scope and not to renderStateJob, so a newer
        // state does not cancel it.
        presenterCoroutineScope.launch {
            view?.showPlaceholder(
                title = title,
                description = description,
                illustrationResId = illustrationResId,
                illustrationTintColorRes = illustrationTintColorRes,
                ctaColor = ctaColor,
                ctaTitle = ctaTitle,
                ctaListener = ctaListener
            )
        }
    }

    protected fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        asset: AnimationAsset,
        loopMode: AnimationAsset.LoopMode,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?
    ) {
        presenterCoroutineScope.launch {
            view?.showPlaceholder(
                title = title,
                description = description,
                asset = asset,
                loopMode = loopMode,
                ctaTitle = ctaTitle,
                ctaColor = ctaColor,
                ctaListener = ctaListener
            )
        }
    }

    /**
     * By default it shows the error illustration with no tint and no call-to-action button.
     */
    protected open fun showPlaceholderFailedErrorContents(errorContents: ScreenState.Failed.ErrorContents) {
        showPlaceholder(
            title = errorContents.title,
            description = errorContents.description,
            illustrationResId = Assets.EmptyState.error.drawableResId,
            illustrationTintColorRes = null,
            ctaColor = null,
            ctaTitle = null,
            ctaListener = null
        )
    }

    protected fun updateExistingContentsIfNeeded(
        updateNeededChecker: (Contents) -> Boolean,
        newContentsProducer: (Contents) -> Contents,
        newStateProducer: (
            initialState: ScreenState.ScreenStateWithContents<Contents>,
            newContents: Contents
        ) -> ScreenState.ScreenStateWithContents<Contents> = { initialState, newContents ->
            initialState.withNewContents(newContents)
        },
        finalizer: (Contents) -> Unit = {},
        requireContents: Boolean = true
    ) {
        val state = this.state

        // With requireContents true (the default), a state without contents throws
        // IllegalArgumentException; with false, the call returns silently on the next line.
        require(!requireContents || state is ScreenState.ScreenStateWithContents)

        val initialState = state as? ScreenState.ScreenStateWithContents<Contents> ?: return

        val previousContents: Contents = initialState.contents

        // If the checker returns false, the state is kept, nothing renders and the finalizer does
        // not run.
        if (updateNeededChecker(previousContents)) {
            val newContents: Contents = newContentsProducer(previousContents)
            val newState: ScreenState.ScreenStateWithContents<Contents> =
                newStateProducer(initialState, newContents)

            // This schedules a render, but the render runs later in its coroutine, so the
            // finalizer below runs before the view sees the new contents.
            this.state = newState

            finalizer.invoke(newContents)
        }
    }
}
