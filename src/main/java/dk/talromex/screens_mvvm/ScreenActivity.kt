/*
 * Base activity that connects one full-screen view model to the Android lifecycle. In onCreate it
 * decodes JSON args from the launching intent, restores any saved screen state, then collects the
 * view model's args and navigation flows while started. New args are written back into the intent,
 * and navigation events become dial, view, finish or screen-start calls through the injected
 * launcher and controller. On save, the state is serialized to JSON with the same ObjectMapper,
 * which must be injected before onCreate runs. Touches can be blocked everywhere except the
 * navigation icon, whose window bounds the ScreenNavigationAction composable records.
 */
package dk.talromex.screens_mvvm

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.components.assets.Asset
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.navigation.ActivityIntentLauncher
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenState

import kotlinx.coroutines.launch
import javax.inject.Inject

public abstract class ScreenActivity<
    Args : ScreenArgs,
    Contents,
    ViewModel : FullScreenScreenViewModel<Args, Contents>
> : AppCompatActivity() {
    @Inject
    public lateinit var objectMapper: ObjectMapper
    protected abstract val argsClass: Class<Args>
    public abstract val viewModel: ViewModel
    protected abstract val stateTypeReference: TypeReference<ScreenState<Contents>>
    public var userInteractionEnabled: Boolean = true
    @Inject
    lateinit var intentLauncher: ActivityIntentLauncher
    @Inject
    lateinit var navigationController: ActivityNavigationController

    private var navigationIconBounds: Rect? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupArgs()

        // The bundle exists only on recreation. The saved JSON is decoded with stateTypeReference
        // and passed to setState after setArgs has already run.
        savedInstanceState?.getString(STATE_KEY)
            ?.let { objectMapper.readValue(it, stateTypeReference)!! }
            ?.let(viewModel::setState)

        // repeatOnLifecycle cancels the collection below STARTED and restarts it on the next
        // start, so events are handled only while the activity is started. The two flows use
        // separate coroutines so that neither collection blocks the other.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.argsFlow.collect { updateArgs(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationFlow.collect { navigate(it) }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_KEY, objectMapper.writeValueAsString(viewModel.state))
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setupArgs() {
        // "EXTRA_ARGS" must hold JSON that decodes to argsClass. updateArgs writes the same key,
        // so later reads of intent see the newest args.
        val args = objectMapper.readValue(intent.getStringExtra("EXTRA_ARGS"), argsClass)
        viewModel.setArgs(args)
    }

    private fun updateArgs(args: Args) {
        // The intent is copied, and the copy then replaces the activity's intent.
        val updatedIntent = Intent(intent).also {
            it.putExtra("EXTRA_ARGS", objectMapper.writeValueAsString(args))
        }
        intent = updatedIntent
    }

    protected fun navigate(screenNavigation: ScreenNavigation) {
        when (screenNavigation) {
            is ScreenNavigation.External.CallPhone -> {
                // ACTION_DIAL only prefills the dialer. If no activity can handle it, the view
                // model is told the navigation failed instead of the exception escaping.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${screenNavigation.phoneNumber}"))
                try {
                    intentLauncher.start(intent)
                } catch (e: ActivityNotFoundException) {
                    viewModel.onExternalScreenNavigationFailed(screenNavigation)
                }
            }
            is ScreenNavigation.External.Url -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(screenNavigation.url.toString()))
                try {
                    intentLauncher.start(intent)
                } catch (e: ActivityNotFoundException) {
                    viewModel.onExternalScreenNavigationFailed(screenNavigation)
                }
            }
            is ScreenNavigation.Finish -> {
                // Finishing here closes only this activity.
                finish()
            }
            is ScreenNavigation.Start -> {
                navigationController.startScreen(args = screenNavigation.args)
            }
            is ScreenNavigation.StartForResult -> {
                navigationController.startScreenForResult(
                    args = screenNavigation.args,
                    requestCode = screenNavigation.requestCode,
                )
            }
            is ScreenNavigation.StartStack -> {
                navigationController.startScreenStack(
                    argsList = screenNavigation.argsList,
                )
            }
        }
    }

    // While user interaction is disabled, only touches on the navigation icon get through.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (userInteractionEnabled || isOnNavigationIcon(ev)) {
            super.dispatchTouchEvent(ev)
        } else {
            false
        }
    }

    /**
     * This stays false until the icon has been laid out. Until then, no touch gets through while
     * interaction is disabled.
     */
    private fun isOnNavigationIcon(event: MotionEvent): Boolean = navigationIconBounds
        ?.contains(Offset(event.x, event.y))
        ?: false

    @Composable
    public fun TalroMexTopAppBarActionsScope.ScreenNavigationAction(
        asset: Asset,
        contentDescription: String,
        onClick: () -> Unit = { onSupportNavigateUp() },
    ) {
        ImageAction(
            asset = asset,
            contentDescription = contentDescription,
            onClick = onClick,
            modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                navigationIconBounds = layoutCoordinates.boundsInWindow()
            },
        )
    }

    /**
     * reified is needed because viewModels resolves the view model class at the call site.
     */
    protected inline fun <SubArgs : ScreenArgs, reified SubViewModel : SubscreenScreenViewModel<SubArgs, *>> subscreenViewModels(
        subArgs: SubArgs,
    ): SubViewModel {
        // viewModels is scoped to this activity, so repeated calls for one SubViewModel type
        // return the same instance. setArgs and the parent link are reapplied on each call.
        val viewModel = viewModels<SubViewModel>().value

        return viewModel.also {
            it.setArgs(subArgs)
            it.fullScreenScreenViewModel = this.viewModel
        }
    }

    public companion object {
        /**
         * Bundle key under which the view model's state is stored as a JSON string.
         */
        private const val STATE_KEY = "STATE_KEY"
    }
}
