/*
 * Base activity for presenter-driven screens. onCreate decodes the screen's arguments from JSON in
 * the intent and, when the activity is being recreated, the saved JSON state. It hands both to the
 * presenter, looks up the views of a shared layout and attaches the presenter with itself as the
 * view. The presenter then drives the screen through the view methods. showContents,
 * hidePlaceHolder and showPlaceholder switch between content and placeholder, and
 * updateLoadingState sets content, spinner and toolbar-loader visibility and the loadingState that
 * dispatchTouchEvent uses to block touches. Subclasses tune behaviour through the open properties
 * and must supply argsClass, stateTypeReference and inflateInnerContentsBinding.
 */
package dk.talromex.screens_mvp

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.R
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.core.logger.Logger
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.extensions.containsScreenPixel
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.SpinnerView
import dk.talromex.view.widget.component.abstracts.AbstractButton
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The Presenter is typed against the same Args, Contents and View, and onCreate casts this
 * activity to View before attaching it, so a concrete subclass must also implement its View type.
 */
abstract class ScreenActivity<
    Args : ScreenArgs,
    Contents : Any,
    InnerContentsBinding : androidx.viewbinding.ViewBinding,
    Presenter : dk.talromex.screens.ScreenPresenter<Args, Contents, View>,
    View : dk.talromex.screens.ScreenView<Args, Contents>>
    : AppCompatActivity(), dk.talromex.screens.ScreenView<Args, Contents> {

    /**
     * An overriding layout must contain every id looked up in onCreate, because each result is
     * stored in a non-null lateinit property.
     */
    protected open val activityLayoutRes: Int = R.layout.activity_screen

    /**
     * Read once in setupActionButton: NONE hides the button, while NORMAL and SCROLL both show it.
     */
    protected open val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NORMAL

    /**
     * Default: while UPDATING, only touches on the toolbar navigation button are dispatched, and
     * the centre spinner is shown.
     */
    protected open val screenLoadingStateType: ScreenLoadingStateType = ScreenLoadingStateType(
        ScreenLoadingStateType.InteractionOnUpdating.DISABLED,
        ScreenLoadingStateType.UpdatingStyle.SPINNER
    )

    protected open val screenToolbarType: ScreenToolbarType = ScreenToolbarType.NORMAL

    /**
     * These views are assigned in onCreate after setContentView; touching any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var innerContentsLayoutContainer: ViewGroup
    protected lateinit var innerContentsBinding: InnerContentsBinding
    protected lateinit var actionButton: AbstractButton
    private lateinit var contentsLayout: ConstraintLayout
    protected lateinit var innerContentsLayout: ConstraintLayout
    private lateinit var placeholder: dk.talromex.screens.ScreenPlaceholder
    private lateinit var spinnerView: SpinnerView
    protected lateinit var toolbar: Toolbar
    private lateinit var toolbarLoader: ProgressBar

    /**
     * Used by setupArgs to decode the EXTRA_ARGS JSON into the concrete argument type.
     */
    protected abstract val argsClass: Class<Args>
    /**
     * A TypeReference keeps the generic Contents type, which a plain Class could not carry when
     * Jackson decodes the saved state.
     */
    protected abstract val stateTypeReference: TypeReference<ScreenState<Contents>>

    /**
     * Observed in onCreate for the DARK_MODE flag.
     */
    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    @Inject
    lateinit var logger: Logger
    /**
     * Used in onCreate by setupArgs and by the saved-state decoding, so it must already be set
     * when those steps run.
     */
    @Inject
    lateinit var objectMapper: ObjectMapper
    @Inject
    lateinit var presenter: Presenter

    /**
     * Stays null until the presenter first calls updateLoadingState; dispatchTouchEvent treats
     * null like LOADED.
     */
    private var loadingState: LoadingState? = null
    /**
     * Set by setupToolbar. If it is null, no touch passes during LOADING or during a disabled
     * UPDATING.
     */
    private var toolbarNavButtonView: android.view.View? = null

    /**
     * Implement this method to inflate binding for innerContentsContainer. Usage:
     *
     * ```
     * override fun inflateInnerContentsBinding() = InnerContentsBindingImpl.inflate(layoutInflater)
     * ```
     */
    protected abstract fun inflateInnerContentsBinding(): InnerContentsBinding

    /**
     * The order matters: args reach the presenter first, then the views are bound, then any saved
     * state is restored, and the presenter is attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupArgs()

        // Null on a first launch; on recreation it holds the JSON that onSaveInstanceState wrote
        // under STATE_KEY.
        val bundle = savedInstanceState?.getString(STATE_KEY)

        // Collection runs while the lifecycle is at least CREATED and is cancelled on destroy.
        // Every emitted flag value sets the app-wide night mode.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                featureFlagProvider
                    .observeFeatureFlag(FeatureFlag.DARK_MODE)
                    .collect {
                        setupDarkMode(it)
                    }
            }
        }
        setContentView(activityLayoutRes)
        innerContentsLayoutContainer = findViewById(R.id.innerContentsLayoutContainer)
        innerContentsBinding = inflateInnerContentsBinding()

        actionButton = findViewById(R.id.actionButton)
        contentsLayout = findViewById(R.id.contentsLayout)
        innerContentsLayout = findViewById(R.id.innerContentsLayout)
        placeholder = findViewById(R.id.placeholder)
        spinnerView = findViewById(R.id.spinnerView)
        toolbar = findViewById(R.id.toolbar)
        toolbarLoader = findViewById(R.id.toolbarLoader)
        // setupToolbar needs toolbar and logger to be set already, which is why it runs after the
        // lookups.
        setupActionButton()
        setupToolbar()
        // When restoring, the presenter is notified first, and then its state is replaced by the
        // decoded one, both before attach.
        if (bundle != null) {
            presenter.onRenderedStateDropped()
            val state: ScreenState<Contents> = objectMapper.readValue(bundle, stateTypeReference)
            presenter.state = state
        }
        // Attaching last means the presenter sees args, any restored state and fully bound views
        // when it starts.
        presenter.attach(lifecycle, this as View)
    }

    /**
     * Uses the injected mapper, so callers without their own ObjectMapper get the same
     * serialization that setupArgs expects.
     */
    final override fun updateArgs(args: Args) {
        updateArgs(args, objectMapper)
    }

    /**
     * Replaces the activity's intent with a copy carrying the new args under EXTRA_ARGS, the same
     * key setupArgs reads. presenter.args is not changed here.
     */
    final override fun updateArgs(args: Args, objectMapper: ObjectMapper) {
        intent = Intent(intent).apply {
            putExtra("EXTRA_ARGS", objectMapper.writeValueAsString(args))
        }
    }

    protected open fun setupArgs() {
        // Expects EXTRA_ARGS to hold JSON produced for argsClass.
        val json = intent.getStringExtra("EXTRA_ARGS")
        val value = objectMapper.readValue(json, argsClass)
        presenter.args = value
    }

    /**
     * The whole presenter state is stored as one JSON string, and onCreate reads it back with
     * stateTypeReference.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val jsonState = objectMapper.writeValueAsString(presenter.state)
        outState.putString(STATE_KEY, jsonState)
    }

    /**
     * Returning false without calling super drops the touch. Example: in LOADING, a tap on the
     * content returns false, while a tap inside the navigation button is dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        when (loadingState) {
            null, LoadingState.LOADED -> super.dispatchTouchEvent(ev)
            LoadingState.UPDATING -> when (screenLoadingStateType.interactionOnUpdating) {
                ScreenLoadingStateType.InteractionOnUpdating.DISABLED -> {
                    // The && short-circuits, so super.dispatchTouchEvent runs only for touches
                    // inside the navigation button.
                    isOnToolbarNavigationButton(ev) && super.dispatchTouchEvent(ev)
                }
                ScreenLoadingStateType.InteractionOnUpdating.ENABLED -> super.dispatchTouchEvent(ev)
            }
            LoadingState.LOADING -> isOnToolbarNavigationButton(ev) && super.dispatchTouchEvent(ev)
        }

    /**
     * The toolbar's up arrow or close icon behaves exactly like the system back action.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun isOnToolbarNavigationButton(ev: MotionEvent): Boolean = toolbarNavButtonView?.containsScreenPixel(ev.x, ev.y) ?: false

    /**
     * The base version only swaps visibility from the placeholder to the inner content.
     */
    override fun showContents(contents: Contents) {
        placeholder.isVisible = false
        innerContentsLayout.isVisible = true
    }

    override fun hidePlaceHolder() {
        placeholder.isVisible = false
        innerContentsLayout.isVisible = true
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Fills every placeholder field, including null ones, shows the placeholder and hides the
     * inner content. The other overload differs only in using an animation asset instead of an
     * illustration.
     */
    @Deprecated("Do not call this directly from a screen's presenter, but use presenters' own showPlaceholder()")
    override fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        illustrationResId: Int,
        illustrationTintColorRes: Int?,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?
    ) {
        placeholder.setTitle(title)
        placeholder.setDescription(description)
        placeholder.setIllustration(illustrationResId, illustrationTintColorRes)
        placeholder.setCtaColor(ctaColor)
        placeholder.setCtaTitle(ctaTitle)
        placeholder.setCtaListener(ctaListener)
        placeholder.isVisible = true

        innerContentsLayout.isVisible = false
    }

    @Deprecated("Do not call this directly from a screen's presenter, but use presenters' own showPlaceholder()")
    override fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        asset: AnimationAsset,
        loopMode: AnimationAsset.LoopMode,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?
    ) {
        placeholder.setTitle(title)
        placeholder.setDescription(description)
        placeholder.setAnimationAsset(asset, loopMode)
        placeholder.setCtaColor(ctaColor)
        placeholder.setCtaTitle(ctaTitle)
        placeholder.setCtaListener(ctaListener)
        placeholder.isVisible = true

        innerContentsLayout.isVisible = false
    }

    /**
     * The HUD is shown on this activity's fragment manager; dismissProgressHUD passes the result
     * and the completion straight to ProgressHUD.
     */
    override fun showProgressHUD() {
        ProgressHUD.show(supportFragmentManager)
    }

    override fun dismissProgressHUD(progressHUDResult: ProgressHUD.Result, completion: (() -> Unit)?) {
        ProgressHUD.dismiss(progressHUDResult, completion)
    }

    override fun updateActionButton(enabled: Boolean) {
        actionButton.isEnabled = enabled
    }

    /**
     * Calling it again with the current state does nothing. Otherwise two passes run: the first
     * sets content visibility and the second sets the spinner and toolbar loader.
     */
    override fun updateLoadingState(loadingState: LoadingState) {
        if (this.loadingState != loadingState) {
            this.loadingState = loadingState

            when (loadingState) {
                LoadingState.LOADED -> {
                    contentsLayout.isVisible = true
                    contentsLayout.animate()
                        .alpha(1f)
                        .start()
                }
                // Only SPINNER_HIDING_CONTENT hides the content during UPDATING. Every other style
                // keeps it visible and fades alpha to 1.
                LoadingState.UPDATING -> if (screenLoadingStateType.updatingStyle == ScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT) {
                    contentsLayout.isGone = true
                    // Alpha is reset to 0 so that the next LOADED or visible UPDATING fades the
                    // content in from transparent.
                    contentsLayout.alpha = 0f
                } else {
                    contentsLayout.isVisible = true
                    contentsLayout.animate()
                        .alpha(1f)
                        .start()
                }
                LoadingState.LOADING -> {
                    contentsLayout.isGone = true
                    contentsLayout.alpha = 0f
                }
            }

            // This second pass picks the loader from updatingStyle for both UPDATING and LOADING.
            when (loadingState) {
                LoadingState.LOADED -> {
                    spinnerView.isGone = true
                    spinnerView.state = SpinnerView.State.STOPPED
                    toolbarLoader.isGone = true
                }
                LoadingState.UPDATING, LoadingState.LOADING -> when (screenLoadingStateType.updatingStyle) {
                    ScreenLoadingStateType.UpdatingStyle.SPINNER -> {
                        spinnerView.isVisible = true
                        spinnerView.state = SpinnerView.State.LOADING
                        toolbarLoader.isGone = true
                    }
                    ScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT -> {
                        spinnerView.isVisible = true
                        spinnerView.state = SpinnerView.State.LOADING
                        toolbarLoader.isGone = true
                    }
                    // Example: with this style, UPDATING leaves the spinner hidden and STOPPED
                    // while the first pass keeps the content visible, so a refresh shows no
                    // loader. LOADING still shows the spinner.
                    ScreenLoadingStateType.UpdatingStyle.SPINNER_ONLY_IF_NOT_UPDATING -> {
                        spinnerView.isVisible = loadingState == LoadingState.LOADING
                        spinnerView.state =
                            if (loadingState == LoadingState.LOADING) SpinnerView.State.LOADING else SpinnerView.State.STOPPED
                        toolbarLoader.isGone = true
                    }
                    // Progress is shown only in the toolbar's bar, and the centre spinner is
                    // stopped.
                    ScreenLoadingStateType.UpdatingStyle.TOOLBAR -> {
                        spinnerView.isGone = true
                        spinnerView.state = SpinnerView.State.STOPPED
                        toolbarLoader.isVisible = true
                    }
                }
            }
        }
    }

    private fun setupActionButton() {
        // Every click is forwarded to the presenter, whatever the button type.
        actionButton.setOnClickListener { presenter.onActionButtonClicked() }
        actionButton.visibility = when (screenActionButtonType) {
            ScreenActionButtonType.NONE -> android.view.View.GONE
            ScreenActionButtonType.NORMAL,
            ScreenActionButtonType.SCROLL -> android.view.View.VISIBLE
        }
    }

    private fun setupToolbar() {
        when (screenToolbarType) {
            ScreenToolbarType.MODAL,
            ScreenToolbarType.NORMAL,
            ScreenToolbarType.NO_ICON -> {
                // setSupportActionBar must run first, or supportActionBar would be null and
                // requireNotNull would throw.
                setSupportActionBar(toolbar)
                val supportActionBar = requireNotNull(this.supportActionBar)
                // NO_ICON disables the up button, and its indicator stays null. MODAL uses a close
                // icon and NORMAL a back icon.
                supportActionBar.setDisplayHomeAsUpEnabled(screenToolbarType != ScreenToolbarType.NO_ICON)
                supportActionBar.setDisplayShowTitleEnabled(true)
                val navigationIcon = when (screenToolbarType) {
                    ScreenToolbarType.MODAL -> androidx.core.content.ContextCompat.getDrawable(this, R.drawable.action_close)
                    ScreenToolbarType.NORMAL -> androidx.core.content.ContextCompat.getDrawable(this, R.drawable.action_back)
                    else -> null
                }
                supportActionBar.setHomeAsUpIndicator(navigationIcon)
                toolbar.isVisible = true
            }
            // With NONE no support action bar is installed, but the navigation-button lookup below
            // still runs.
            ScreenToolbarType.NONE -> toolbar.isGone = true
        }

        // The toolbar's navigation button is not exposed, so it is read reflectively
        // to let touches on it through while the screen is loading.
        toolbarNavButtonView = try {
            // If reading the field fails, the exception is logged and toolbarNavButtonView stays
            // null.
            val field = Toolbar::class.java.getDeclaredField(TOOLBAR_NAV_BUTTON_FIELD_NAME)
            field.isAccessible = true
            field.get(toolbar) as android.view.View?
        } catch (e: Exception) {
            logger.logException(e)
            null
        }
    }

    /**
     * true follows the system night setting, and false forces light mode. setDefaultNightMode
     * applies to the whole app, not just this activity.
     */
    private fun setupDarkMode(darkModeFeatureFlagEnabled: Boolean) {
        AppCompatDelegate.setDefaultNightMode(
            when (darkModeFeatureFlagEnabled) {
                true -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                false -> AppCompatDelegate.MODE_NIGHT_NO
            }
        )
    }

    companion object {
        /**
         * Shared key between onSaveInstanceState, which writes the state JSON, and onCreate, which
         * reads it.
         */
        private const val STATE_KEY = "STATE_KEY"
        /**
         * Name of the private Toolbar field read reflectively in setupToolbar.
         */
        private const val TOOLBAR_NAV_BUTTON_FIELD_NAME = "mNavButtonView"
    }
}
