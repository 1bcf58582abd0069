package dk.talromex.screens_mvp

import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.fasterxml.jackson.core.JsonProcessingException

import dk.talromex.backend.BackendClient
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.Assets
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Renders a ScreenState into a ScreenView. Assigning state triggers a render, and every step runs
 * on the main thread.
 */
@MainThread
abstract class ScreenPresenter<Args : ScreenArgs, Contents : Any, View : ScreenView<Args, Contents>> : DefaultLifecycleObserver {

    @Inject
    lateinit var backendClient: BackendClient

    private var _args: Args? = null

    protected lateinit var lifecycle: Lifecycle

    /**
     * SupervisorJob keeps one failed child from cancelling the others. Main.immediate runs a
     * launch at once when already on the main thread. onDestroy cancels this scope, and later
     * launches then do nothing.
     */
    val presenterCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * The last state whose contents and action button were fully shown. It is compared to skip
     * redundant renders.
     */
    private var renderedState: ScreenState<Contents>? = null

    private var renderStateJob: Job? = null

    var state: ScreenState<Contents> = ScreenState.Loading()
        set(value) {
            field = value
            renderState()
        }

    var view: View? = null
        protected set

    fun attach(
        lifecycle: Lifecycle,
        view: View
    ) {
        this.view = view
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
    }

    /**
     * Drives whether the action button is enabled. By default only an Updated state enables it.
     */
    open fun canProceed() = state is ScreenState.ScreenStateWithContents.Updated

    fun isStateRendered(): Boolean = state == renderedState

    protected fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        @DrawableRes
        illustrationResId: Int,
        @ColorRes
        illustrationTintColorRes: Int?,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?,
    ) {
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
        ctaListener: (() -> Unit)?,
    ) {
        presenterCoroutineScope.launch {
            view?.showPlaceholder(
                title = title,
                description = description,
                asset = asset,
                loopMode = loopMode,
                ctaColor = ctaColor,
                ctaTitle = ctaTitle,
                ctaListener = ctaListener
            )
        }
    }

    private fun renderState() {
        // Only the newest state may finish rendering, so an earlier pending render is cancelled
        // first.
        renderStateJob?.cancel("Superseded by new rendering")
        renderStateJob = presenterCoroutineScope.launch {
            // Each step is skipped once a newer rendering has cancelled this one
            if (view != null) {
                if (!isActive) return@launch
                updateLoadingState()

                if (!isActive) return@launch
                // The loading indicator updates in any lifecycle state, but the button and
                // contents update only when started and changed. onResume re-renders, so a state
                // set while stopped is shown then.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && state != renderedState) {
                    if (!isActive) return@launch
                    updateActionButton()
                    if (!isActive) return@launch
                    showContents()
                    if (!isActive) return@launch
                    // This is recorded only after every step completed, so a cancelled render is
                    // retried by the next one.
                    renderedState = state
                }
            }
        }
    }

    private fun updateActionButton() = view?.updateActionButton(canProceed())

    /**
     * With requireContents, a state without contents throws IllegalArgumentException; without it,
     * the call does nothing. The finalizer runs after the new state has triggered its render.
     */
    protected fun updateExistingContentsIfNeeded(
        updateNeededChecker: (Contents) -> Boolean,
        newContentsProducer: (Contents) -> Contents,
        newStateProducer: (ScreenState.ScreenStateWithContents<Contents>, Contents) -> ScreenState.ScreenStateWithContents<Contents> = { initialState, newContents ->
            initialState.withNewContents(newContents)
        },
        finalizer: (Contents) -> Unit = {},
        requireContents: Boolean = true,
    ) {
        // A snapshot, so the checker and the producers all see the same state.
        val currentState = state

        if (requireContents) {
            require(currentState is ScreenState.ScreenStateWithContents)
        }

        if (currentState is ScreenState.ScreenStateWithContents) {
            val currentContents = currentState.contents

            if (updateNeededChecker(currentContents)) {
                val newContents = newContentsProducer(currentContents)
                state = newStateProducer(currentState, newContents)
                finalizer(newContents)
            }
        }
    }

    private fun updateLoadingState() = view?.updateLoadingState(
        when (state) {
            is ScreenState.Loading,
            is ScreenState.Initializing
            -> LoadingState.LOADING
            is ScreenState.ScreenStateWithContents.Updating -> LoadingState.UPDATING
            is ScreenState.Failed,
            is ScreenState.ScreenStateWithContents.Updated,
            is ScreenState.ScreenStateWithContents.Outdated
            -> LoadingState.LOADED
        }
    )

    /**
     * Nulling the view turns any later view call into a no-op.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        presenterCoroutineScope.cancel()
        view = null
    }

    /**
     * Clearing this makes the next render redraw even if the state is unchanged.
     */
    fun onRenderedStateDropped() {
        renderedState = null
    }

    abstract fun onActionButtonClicked()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        renderState()
    }

    fun showMessageErrorUnknown() {
        view?.run {
            showMessage(L10n.Error.unknown)
        }
    }

    @CallSuper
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

    /**
     * Contents reach the view only when they differ from the last rendered ones. For example,
     * Updated to Updating with equal contents skips showContents.
     */
    protected fun showContents() {
        when (val currentState = state) {
            is ScreenState.Failed -> showPlaceholderFailedErrorContents(currentState.errorContents)
            is ScreenState.Loading, is ScreenState.Initializing -> Unit
            is ScreenState.ScreenStateWithContents -> {
                val contents = currentState.contents
                // renderedState still holds the previous state here, because renderState assigns
                // it only after this returns.
                val previouslyRenderedContents = renderedState?.contentsOrNull()
                contents.takeIf { it != previouslyRenderedContents }
                    ?.let { view?.showContents(it) }
            }
        }
    }

    /**
     * Reading this before the first assignment throws IllegalArgumentException.
     */
    var args: Args
        get() = requireNotNull(_args)
        @Throws(JsonProcessingException::class)
        set(value) {
            // The first assignment never calls updateArgs; later ones call it only for a different
            // value. If updateArgs throws, the old args are kept.
            _args?.run {
                if (this != value) {
                    view?.updateArgs(value)
                }
            }
            _args = value
        }
}
