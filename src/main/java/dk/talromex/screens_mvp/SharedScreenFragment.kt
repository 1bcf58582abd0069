/*
 * Hosts a screen inside a shared layout and binds an injected presenter to this fragment as its
 * view. Screen arguments travel as a JSON string in the fragment's arguments bundle and are parsed
 * into the presenter in onCreate. Presenter state is written to JSON when instance state is saved
 * and read back when the fragment is recreated. Placeholder, progress HUD, loading-state and
 * action-button calls are forwarded to the host activity, so the host must be a ScreenActivity.
 */
package dk.talromex.screens_mvp

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.databinding.FragmentSharedScreenBinding
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenState
import dk.talromex.view.base.BoundFragment
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

/**
 * Subclasses supply the three abstract hooks, and the presenter receives this fragment, cast to
 * View, when it attaches.
 */
abstract class SharedScreenFragment<
        Args : ScreenArgs,
        Contents : Any,
        InnerContentsBinding : ViewBinding,
        Presenter : ScreenPresenter<Args, Contents, View>,
        View : ScreenView<Args, Contents>
        > : BoundFragment<FragmentSharedScreenBinding>(), ScreenView<Args, Contents> {

    @Inject
    lateinit var presenter: Presenter

    @Inject
    lateinit var objectMapper: ObjectMapper

    /**
     * Nullable so the binding can be released in onDestroyView; the getter below throws
     * IllegalArgumentException if it is read before onCreateView or after onDestroyView.
     */
    private var _innerContentsBinding: InnerContentsBinding? = null

    companion object {
        private const val STATE_KEY = "STATE_KEY"
    }

    protected val innerContentsBinding: InnerContentsBinding
        get() = requireNotNull(_innerContentsBinding)

    /**
     * Class type reference of the Args class.
     */
    protected abstract fun getArgsClass(): Class<Args>

    /**
     * Type reference of the state class.
     */
    protected abstract fun getStateTypeReference(): TypeReference<ScreenState<Contents>>

    /**
     * Inflates the inner screen's contents binding.
     */
    protected abstract fun inflateInnerContentsBinding(): InnerContentsBinding

    /**
     * Throws ClassCastException if the host activity is not a ScreenActivity, so every forwarding
     * call below depends on that host.
     */
    protected fun getScreenActivity(): ScreenActivity<*, *, *, *, *> =
        requireActivity() as ScreenActivity<*, *, *, *, *>

    override fun inflateFragmentBinding(container: ViewGroup?): FragmentSharedScreenBinding =
        FragmentSharedScreenBinding.inflate(layoutInflater, container, false)

    final override fun updateArgs(args: Args) {
        this.updateArgs(args, objectMapper)
    }

    /**
     * Replaces the whole arguments bundle with a single JSON entry, so any other extras set
     * earlier are lost; setupArgs reads back the same "EXTRA_ARGS" key.
     */
    final override fun updateArgs(args: Args, objectMapper: ObjectMapper) {
        arguments = bundleOf("EXTRA_ARGS" to objectMapper.writeValueAsString(args))
    }

    /**
     * requireArguments throws if updateArgs was never called, and the JSON must deserialize into
     * the class returned by getArgsClass.
     */
    private fun setupArgs() {
        presenter.args = objectMapper.readValue(requireArguments().getString("EXTRA_ARGS"), getArgsClass())
    }

    @Deprecated("Do not call this directly from a screen's presenter, but use presenters' own showPlaceholder()")
    override fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        illustrationResId: Int,
        illustrationTintColorRes: Int?,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?
    ) = getScreenActivity().showPlaceholder(
        title,
        description,
        illustrationResId,
        illustrationTintColorRes,
        ctaColor,
        ctaTitle,
        ctaListener
    )

    @Deprecated("Do not call this directly from a screen's presenter, but use presenters' own showPlaceholder()")
    override fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        asset: AnimationAsset,
        loopMode: AnimationAsset.LoopMode,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?
    ) = getScreenActivity().showPlaceholder(
        title,
        description,
        asset,
        loopMode,
        ctaColor,
        ctaTitle,
        ctaListener
    )

    override fun hidePlaceHolder() = getScreenActivity().hidePlaceHolder()

    override fun showProgressHUD() = getScreenActivity().showProgressHUD()

    override fun dismissProgressHUD(
        progressHUDResult: ProgressHUD.Result,
        completion: (() -> Unit)?
    ) = getScreenActivity().dismissProgressHUD(progressHUDResult, completion)

    /**
     * Unlike the other feedback calls, messages are shown directly as a long Toast rather than
     * through the activity.
     */
    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun updateLoadingState(loadingState: LoadingState) = getScreenActivity().updateLoadingState(loadingState)

    override fun updateActionButton(enabled: Boolean) = getScreenActivity().updateActionButton(enabled)

    // region Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupArgs()
        // Only a recreated fragment has a saved string; the rendered state is marked dropped
        // before the saved presenter state replaces the current one.
        savedInstanceState?.getString(STATE_KEY)?.let {
            // Mark rendered state as dropped
            presenter.onRenderedStateDropped()
            // Restore presenter saved state
            presenter.state = objectMapper.readValue(it, getStateTypeReference())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View = super.onCreateView(inflater, container, savedInstanceState).also {
        // Created only after the base view has been inflated, and the inner binding is readable
        // from this point on.
        _innerContentsBinding = inflateInnerContentsBinding()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after restoration, so the presenter starts each
        // new view hierarchy from a dropped rendered state before it is attached.
        presenter.onRenderedStateDropped()
        // Attached with the fragment's lifecycle, not the view's lifecycle.
        presenter.attach(lifecycle, this as View)
    }

    override fun onDestroyView() {
        // Cleared before super so the inner binding is not held after the view is destroyed.
        _innerContentsBinding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreate reads, so the stored JSON must round-trip through
        // getStateTypeReference.
        outState.putString(STATE_KEY, objectMapper.writeValueAsString(presenter.state))
    }
    // endregion Lifecycle methods
}
