/*
 * Base fragment that runs a screen's presenter inside a shared layout and keeps the presenter's
 * arguments and state as JSON in the fragment's Bundles. updateArgs writes the arguments under
 * "EXTRA_ARGS", and onCreate reads them back into presenter.args. presenter.state is written on
 * save and rebuilt through stateTypeReference when the fragment is recreated. The inner contents
 * binding exists only from onCreateView to onDestroyView, and the presenter is attached in
 * onViewCreated. Most view calls are passed on to the hosting ScreenActivity.
 */
package dk.talromex.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.databinding.FragmentSharedScreenBinding
import dk.talromex.screens_mvp.LoadingState
import dk.talromex.view.base.BoundFragment
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.component.abstracts.AbstractButton
import androidx.viewbinding.ViewBinding
import androidx.core.os.bundleOf
import javax.inject.Inject

abstract class SharedScreenFragment<
    Args : ScreenArgs,
    Contents : Any,
    InnerContentsBinding : ViewBinding,
    Presenter : ScreenPresenter<Args, Contents, View>,
    View : ScreenView<Args, Contents>,
    > :
    BoundFragment<FragmentSharedScreenBinding>(),
    ScreenView<Args, Contents> {

    @Inject
    lateinit var objectMapper: ObjectMapper

    /**
     * Jackson uses this class to deserialize the arguments string, so each subclass must return
     * its concrete Args class.
     */
    protected abstract val argsClass: Class<Args>

    private var _innerContentsBinding: InnerContentsBinding? = null
    /**
     * requireNotNull throws if this is read before onCreateView or after onDestroyView.
     */
    protected val innerContentsBinding: InnerContentsBinding
        get() = requireNotNull(_innerContentsBinding)

    /**
     * Reading an unset lateinit property throws, so callers can check this flag before touching
     * presenter.
     */
    protected val presenterIsInitialized: Boolean
        get() = ::presenter.isInitialized

    @Inject
    lateinit var presenter: Presenter

    /**
     * Keeps the full generic type, so Jackson can rebuild ScreenState with the concrete Contents
     * instead of untyped maps.
     */
    protected abstract val stateTypeReference: TypeReference<ScreenState<Contents>>

    /**
     * The cast throws ClassCastException if the host activity is not a ScreenActivity.
     */
    protected val screenActivity: dk.talromex.screens_mvp.ScreenActivity<*, *, *, *, *>
        get() = requireActivity() as dk.talromex.screens_mvp.ScreenActivity<*, *, *, *, *>

    /**
     * Uses the injected mapper, so it works only after injection has set objectMapper.
     */
    final override fun updateArgs(args: Args) = updateArgs(args, objectMapper)
    final override fun updateArgs(args: Args, objectMapper: ObjectMapper) {
        // Replaces the whole arguments Bundle, and setupArgs needs this key to be present by the
        // time onCreate runs.
        arguments = bundleOf("EXTRA_ARGS" to objectMapper.writeValueAsString(args))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are set first, so the presenter has them before any restored state is
        // assigned.
        setupArgs()

        // This runs only when the fragment is recreated with saved state, and the restored state
        // replaces whatever the presenter held.
        savedInstanceState?.getString(STATE_KEY)?.let { serializedState ->
            presenter.onRenderedStateDropped()
            presenter.state = objectMapper.readValue(serializedState, stateTypeReference)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View =
        super.onCreateView(inflater, container, savedInstanceState).also {
            // Runs after super has built the shared binding, so the inner binding is created
            // second.
            _innerContentsBinding = this.inflateInnerContentsBinding()
        }

    override fun onDestroyView() {
        _innerContentsBinding = null // Free resources when the view is destroyed

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The string stored here is read back in onCreate when the fragment is recreated.
        outState.putString(STATE_KEY, objectMapper.writeValueAsString(presenter.state))
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including returns from the back stack where onCreate does
        // not run again, and always before attach.
        presenter.onRenderedStateDropped()
        // This cast holds only if the subclass also implements the View type parameter.
        @Suppress("UNCHECKED_CAST")
        presenter.attach(lifecycle, this as View)
    }

    private fun setupArgs() {
        presenter.args = objectMapper.readValue(requireArguments().getString("EXTRA_ARGS"), argsClass)
    }

    override fun inflateFragmentBinding(container: ViewGroup?): FragmentSharedScreenBinding =
        FragmentSharedScreenBinding.inflate(layoutInflater, container, false)

    protected abstract fun inflateInnerContentsBinding(): InnerContentsBinding

    override fun showMessage(message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()

    override fun updateActionButton(enabled: Boolean) = screenActivity.updateActionButton(enabled)

    override fun showProgressHUD() = screenActivity.showProgressHUD()

    override fun dismissProgressHUD(
        progressHUDResult: ProgressHUD.Result,
        completion: (() -> Unit)?,
    ) = screenActivity.dismissProgressHUD(progressHUDResult, completion)

    override fun updateLoadingState(loadingState: LoadingState) = screenActivity.updateLoadingState(loadingState)

    override fun hidePlaceHolder() = screenActivity.hidePlaceHolder()

    override fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        asset: AnimationAsset,
        loopMode: AnimationAsset.LoopMode,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?,
    ) = screenActivity.showPlaceholder(title, description, asset, loopMode, ctaColor, ctaTitle, ctaListener)

    override fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        @DrawableRes illustrationResId: Int,
        @ColorRes illustrationTintColorRes: Int?,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?,
    ) = screenActivity.showPlaceholder(
        title,
        description,
        illustrationResId,
        illustrationTintColorRes,
        ctaColor,
        ctaTitle,
        ctaListener
    )

    companion object {
        // The same key is used in onSaveInstanceState and in onCreate, so the two must stay in
        // sync.
        private const val STATE_KEY = "STATE_KEY"
    }
}
