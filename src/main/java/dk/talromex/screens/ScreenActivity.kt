package dk.talromex.screens

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.jakewharton.processphoenix.ProcessPhoenix
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.components.assets.Asset
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.core.logger.Logger
import dk.talromex.data.local.RatingStorage
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.navigation.ActivityIntentLauncher
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.DestinationNavigationManager
import dk.talromex.screens.api.LocalActionManager
import dk.talromex.screens.api.UIActionManager
import dk.talromex.screens.users.phone.VerifyPhoneNumberResult
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.UriManager
import dk.talromex.utils.extensions.cropImage
import dk.talromex.utils.location.LocalLocationManager
import dk.talromex.utils.location.LocationManager
import dk.talromex.utils.logger.LocalLogger
import dk.talromex.utils.permissions.LocalPermissionManager
import dk.talromex.utils.permissions.PermissionManager
import dk.talromex.utils.permissions.PermissionRequestMessage
import dk.talromex.utils.permissions.PermissionRequestMessageResponse
import dk.talromex.utils.permissions.PermissionStateManager
import dk.talromex.view.utils.NotificationManager
import io.ktor.http.Parameters
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * A base class for any screen.
 *
 * It takes the [Args] class that will be used to configure the screen, as well as the [ViewModel] class that will host its business logic and the [Contents] class that the screen handles.
 */
abstract class ScreenActivity<Args : ScreenArgs, Contents : ScreenContents, ViewModel : ScreenViewModel<Args, Contents>> :
    AppCompatActivity() {

    // region Injected properties

    @Inject
    lateinit var navigationController: ActivityNavigationController

    @Inject
    lateinit var destinationNavigationManager: DestinationNavigationManager

    @Inject
    lateinit var ratingStorage: RatingStorage

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var uriManager: UriManager

    @Inject
    lateinit var intentLauncher: ActivityIntentLauncher

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var permissionStateManager: PermissionStateManager

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var objectMapper: ObjectMapper

    @Inject
    lateinit var appEventTracker: AppEventTracker

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    @Inject
    lateinit var screenMessagingManager: ScreenMessagingManager

    // endregion

    // region View Model

    /**
     * The screen's main view model.
     */
    abstract val viewModel: ViewModel

    /**
     * The class of the screen's args. Used to re-create the args from the intent.
     */
    protected abstract val argsClass: Class<Args>

    // endregion

    // region Screen Composition

    /**
     * Composes the main content of the screen.
     */
    @Composable
    protected abstract fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit)

    /**
     * This composable method wraps the [ScreenView] call in a [TalroMexTheme] and provides all the necessary "local objects" for the screen to recompose properly.
     */
    @Composable
    protected open fun ScreenViewWrapper() {
        val isInDarkTheme = isSystemInDarkTheme()
        TalroMexTheme(isInDarkTheme) {
            // buildUIActionManager runs on every recomposition of this wrapper, so a new
            // UIActionManager bound to the current view is provided each time.
            CompositionLocalProvider(
                // Add any CompositionLocal-provided object here like this:
                LocalActionManager provides buildUIActionManager(),
                LocalLocationManager provides locationManager,
                LocalLogger provides logger,
                LocalPermissionManager provides permissionManager,
            ) {
                // Scrolling starts enabled; the screen locks and unlocks it through the callback.
                var userScrollEnabled by remember { mutableStateOf(true) }
                ScreenView(userScrollEnabled) { lock -> userScrollEnabled = !lock }
                AppRatingDialog()
                PermissionRationaleDialog()
            }
        }
    }

    /**
     * Simple way to wait for the screen's contents anywhere other than within the actions presented on screen.
     */
    protected suspend inline fun <Args : ScreenArgs, Contents : ScreenContents> ScreenViewModel<Args, Contents>.awaitContents(): Contents =
        stateFlow.value.contentsOrNull()
            ?: withContext(Dispatchers.Default) {
                // When contents already exist, they are returned without suspending. Otherwise
                // this suspends until the first state that carries contents, and stays suspended
                // while none arrives.
                stateFlow.mapNotNull { state -> state.contentsOrNull() }.first()
            }

    /**
     * Builds the corresponding UI action manager.
     */
    @Composable
    private fun buildUIActionManager(): UIActionManager {
        val base = viewModel.actionManager
        return UIActionManager(
            actionManagerDelegate = base,
            appEventTracker = appEventTracker,
            clipboardManager = LocalClipboardManager.current,
            logger = logger
        )
    }

    // endregion

    // region Touch Handling

    /**
     * Allows to turn on/off user interactions for the whole screen.
     */
    var userInteractionEnabled = true

    /**
     * The bounds of the navigation icon, in window coordinates, or null if the navigation icon doesn't exist
     */
    private var navigationIconBounds: Rect? = null

    /**
     * Overridden to ignore touch events if user interaction should not be allowed (unless the event happened over the navigation icon for targeted navigation).
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return when {
            // While interaction is disabled, every touch is dropped by returning false, except
            // touches inside the recorded navigation icon bounds. Those still reach the view tree,
            // so the user can always navigate back.
            userInteractionEnabled || isOnNavigationIcon(ev) -> super.dispatchTouchEvent(ev)
            else -> false
        }
    }

    private fun isOnNavigationIcon(event: MotionEvent): Boolean {
        // MotionEvent x/y seen by the activity are relative to the window, matching
        // boundsInWindow. With no navigation icon composed, the bounds stay null and this is
        // always false.
        return navigationIconBounds?.contains(Offset(event.x, event.y)) == true
    }

    // endregion

    // region App Rating

    private val showAppRatingDialogFlow = MutableStateFlow(false)

    @Composable
    private fun AppRatingDialog() {
        val dismiss = {
            showAppRatingDialogFlow.value = false
        }
        if (showAppRatingDialogFlow.collectAsState().value) {
            AlertDialog(
                onDismissRequest = { dismiss() },
                confirmButton = {
                    PrimaryMediumButton(
                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                        onClick = {
                            ratingStorage.appRatingPending = false
                            dismiss()
                            navigate(ScreenNavigation.External.PlayStore)
                        },
                        text = L10n.AppRating.buttonOk
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        onClick = {
                            ratingStorage.appRatingPending = false
                            dismiss()
                        },
                        text = L10n.AppRating.buttonNever
                    )
                },
                title = { Text(text = L10n.AppRating.title(L10n.App.name)) },
                text = { Text(text = L10n.AppRating.message) },
                containerColor = TalroMexTheme.colors.backgroundPlain
            )
        }
    }

    // endregion

    // region Permissions

    /**
     * An optional permission rationale dialog for any permission handling cases.
     */
    @Composable
    private fun PermissionRationaleDialog() {
        var permissionRequestMessage: PermissionRequestMessage? by remember { mutableStateOf(null) }
        // The flow is remembered so the channel is wrapped once per composition. flowWithLifecycle
        // stops collecting below RESUMED, so no message is taken off the channel while the screen
        // isn't resumed.
        val permissionRequestMessageFlow = remember {
            screenMessagingManager.permissionRequestMessageChannel
                .receiveAsFlow()
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
        }
        LaunchedEffect(permissionRequestMessageFlow) {
            // A new message replaces any dialog already shown, and no response is sent for the
            // replaced one.
            permissionRequestMessageFlow.collect { message ->
                permissionRequestMessage = message
            }
        }
        // Every exit path clears the state first and then sends exactly one response. Dismissing
        // outside the buttons counts as not proceeding, the same as the red button.
        permissionRequestMessage?.also { message ->
            AlertDialog(
                onDismissRequest = {
                    permissionRequestMessage = null
                    screenMessagingManager.onPermissionRequestMessageResponse(
                        permissionRequestMessageResponse = PermissionRequestMessageResponse(
                            permissionRequestMessage = message,
                            userConfirmedPermissionRequest = false
                        )
                    )
                },
                confirmButton = {
                    SecondaryMediumButton(
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        text = message.permissionRationale.confirmButton,
                        onClick = {
                            permissionRequestMessage = null
                            screenMessagingManager.onPermissionRequestMessageResponse(
                                permissionRequestMessageResponse = PermissionRequestMessageResponse(
                                    permissionRequestMessage = message,
                                    userConfirmedPermissionRequest = true
                                )
                            )
                        }
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
                        text = message.permissionRationale.dismissButton,
                        onClick = {
                            permissionRequestMessage = null
                            screenMessagingManager.onPermissionRequestMessageResponse(
                                permissionRequestMessageResponse = PermissionRequestMessageResponse(
                                    permissionRequestMessage = message,
                                    userConfirmedPermissionRequest = false
                                )
                            )
                        }
                    )
                },
                title = { Text(text = message.permissionRationale.title) },
                text = { Text(text = message.permissionRationale.body) }
            )
        }
    }

    // endregion

    // region Navigation

    @Composable
    fun TopAppBarNavigationActionsScope.ScreenNavigationAction(
        asset: Asset,
        contentDescription: String
    ) {
        ImageAction(
            // Could add additional modifiers for tests, layout, etc.
            modifier = Modifier.onGloballyPositioned {
                // The bounds are re-recorded on every layout pass, so they follow the icon if it
                // moves or resizes.
                navigationIconBounds = it.boundsInWindow()
            },
            asset = asset,
            contentDescription = contentDescription,
            onClick = { onBackPressedDispatcher.onBackPressed() }
        )
    }

    /**
     * Performs the specified screen navigation.
     */
    fun navigate(screenNavigation: ScreenNavigation) {
        when (screenNavigation) {
            ScreenNavigation.Complete -> complete()
            is ScreenNavigation.External.CallPhone -> callPhone(screenNavigation)
            is ScreenNavigation.External.CropImage -> cropImage(screenNavigation)
            is ScreenNavigation.External.MapDirection -> mapDirection(screenNavigation)
            ScreenNavigation.External.PlayStore -> playStore()
            is ScreenNavigation.External.Url -> url(screenNavigation)
            is ScreenNavigation.External.ViewUri -> viewUri(screenNavigation)
            ScreenNavigation.Finish -> finish()
            is ScreenNavigation.FinishWithResult -> finishWithResult(screenNavigation)
            ScreenNavigation.RequestAppRating -> requestAppRating()
            ScreenNavigation.RestartApp -> restartApp()
            is ScreenNavigation.Share -> share(screenNavigation)
            is ScreenNavigation.Start -> start(screenNavigation)
            is ScreenNavigation.StartForResult -> startForResult(screenNavigation)
            is ScreenNavigation.StartStack -> startStack(screenNavigation)
            is ScreenNavigation.StartStackForResult -> startStackForResult(screenNavigation)
        }
    }

    private fun complete() {
        // A flow root finishes with no close-flow result, so propagation stops here. Any other
        // screen returns RESULT_OK with EXTRA_CLOSE_FLOW, which its parent's onActivityResult
        // treats as a request to complete as well.
        if (viewModel.args.isFlowRoot) {
            finish()
        } else {
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    // This key must match the one read in onActivityResult; a mismatch would leave
                    // parent screens open after a flow completes.
                    putExtra("EXTRA_CLOSE_FLOW", true)
                }
            )
            finish()
        }
    }

    private fun finishWithResult(screenNavigation: ScreenNavigation.FinishWithResult) {
        // With no resultJSON, the result is set with a null intent, so the caller receives data ==
        // null.
        val intent = screenNavigation.resultJSON?.let { resultJSON ->
            Intent().apply {
                putExtra("EXTRA_RESULT", resultJSON)
            }
        }
        setResult(screenNavigation.resultCode, intent)
        finish()
    }

    private fun start(screenNavigation: ScreenNavigation.Start) {
        navigationController.startScreen(screenNavigation.args)
    }

    private fun startForResult(screenNavigation: ScreenNavigation.StartForResult) {
        navigationController.startScreenForResult(
            args = screenNavigation.args,
            requestCode = screenNavigation.requestCode
        )
    }

    private fun startStack(screenNavigation: ScreenNavigation.StartStack) {
        navigationController.startScreenStack(screenNavigation.argsList)
    }

    private fun startStackForResult(screenNavigation: ScreenNavigation.StartStackForResult) {
        navigationController.startScreenStackForResult(screenNavigation.argsList)
    }

    private fun requestAppRating() {
        // The reset runs before the check so that the flag read next already reflects it. The
        // dialog shows only while a rating is still pending.
        ratingStorage.resetAppRatingPendingIfOutdated()
        if (ratingStorage.appRatingPending) {
            showAppRatingDialogFlow.value = true
        }
    }

    private fun playStore() {
        val appPackageName = "com.amovens.pruebandroid"
        val intent = Intent(
            Intent.ACTION_VIEW,
            "market://details?id=$appPackageName".toUri()
        )
        intentLauncher.start(intent)
    }

    private fun share(screenNavigation: ScreenNavigation.Share) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, screenNavigation.body)
            // The subject extra is added only when one is given; the body is always set.
            screenNavigation.subject?.also {
                putExtra(Intent.EXTRA_SUBJECT, it)
            }
            type = "text/plain"
        }
        // Wrapping in a chooser always shows the app picker, with no title.
        intentLauncher.start(Intent.createChooser(intent, null))
    }

    private fun callPhone(screenNavigation: ScreenNavigation.External.CallPhone) {
        val phoneNumber = screenNavigation.phoneNumber
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL, "tel:$phoneNumber".toUri())
            intentLauncher.start(intent)
        } catch (_: ActivityNotFoundException) {
            // If no app can handle the intent, the view model is told so it can react on screen.
            viewModel.onExternalScreenNavigationFailed(screenNavigation)
        }
    }

    private fun mapDirection(screenNavigation: ScreenNavigation.External.MapDirection) {
        val intent = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = "maps.google.com",
            pathSegments = listOf("maps"),
            parameters = Parameters.build {
                // saddr is sent empty. daddr is "latitude,longitude", e.g. 55.6761 and 12.5683
                // give "55.6761,12.5683".
                append("saddr", "")
                append(
                    "daddr",
                    "${screenNavigation.coordinates.latitude},${screenNavigation.coordinates.longitude}"
                )
            }
        )
            .build()
            .let { url ->
                Intent(
                    Intent.ACTION_VIEW,
                    url.toString().toUri()
                )
            }
            .apply {
                // The explicit component targets the Maps app only. If it isn't installed, start
                // throws ActivityNotFoundException and the view model is notified; nothing falls
                // back to a browser.
                setComponent(
                    ComponentName(
                        "com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity"
                    )
                )
                // The Maps app opens in its own task rather than on top of this screen's task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        try {
            intentLauncher.start(intent)
        } catch (_: ActivityNotFoundException) {
            viewModel.onExternalScreenNavigationFailed(screenNavigation)
        }
    }

    private fun url(screenNavigation: ScreenNavigation.External.Url) {
        val url = screenNavigation.url
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                url.toString().toUri()
            )
            intentLauncher.start(intent)
        } catch (_: ActivityNotFoundException) {
            viewModel.onExternalScreenNavigationFailed(screenNavigation)
        }
    }

    private fun viewUri(screenNavigation: ScreenNavigation.External.ViewUri) {
        // Parsing happens outside the try; only a missing handler activity is caught.
        val uri = screenNavigation.uriString.toUri()
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intentLauncher.start(intent)
        } catch (_: ActivityNotFoundException) {
            viewModel.onExternalScreenNavigationFailed(screenNavigation)
        }
    }

    /**
     * Crops an image from the source picture path and stores the cropped image at the destination picture path.
     */
    private fun cropImage(screenNavigation: ScreenNavigation.External.CropImage) {
        // Both file paths are turned into URIs through uriManager before cropping.
        cropImage(
            uriManager.getUriFromPath(screenNavigation.sourcePictureFilePath),
            uriManager.getUriFromPath(screenNavigation.destinationPictureFilePath),
            screenNavigation.cropMode,
        )
    }

    private fun restartApp() {
        ProcessPhoenix.triggerRebirth(this)
    }

    // endregion

    // region Handling Activity Results

    internal open suspend fun handlePushNotification(pushNotification: PushNotification) {
        // By default the notification is forwarded to the view model; subclasses can override this
        // to intercept it.
        viewModel.onPushNotificationReceived(pushNotification)
    }

    /**
     * This is final so subclasses handle results through handleActivityResult, which runs only
     * after contents are available.
     */
    @Deprecated("Deprecated in Android SDK")
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The close-flow check runs before the launched handler below, so a non-root parent
        // completes itself too and passes EXTRA_CLOSE_FLOW up again. Each screen in the chain
        // unwinds until the flow root, which only finishes. handleActivityResult is still launched
        // for the same result afterwards.
        if (resultCode == Activity.RESULT_OK && data?.getBooleanExtra("EXTRA_CLOSE_FLOW", false) == true) {
            if (viewModel.args.isFlowRoot) {
                finish()
            } else {
                navigate(
                    screenNavigation = ScreenNavigation.Complete
                )
            }
        }

        // Since this is called after onStart(), the ViewModel isn't guaranteed to have been fully initialized, so we need to ensure that the contents were fully computed before handling the activity result.
        viewModel.viewModelScope.launch {
            // Any failure, such as a missing EXTRA_RESULT, unparsable JSON or an exception from a
            // subclass, is logged with the class name and both codes instead of crashing the
            // screen.
            try {
                // Ensure that the contents are available.
                withTimeout(RESULT_HANDLING_TIMEOUT_IN_MILLIS) {
                    viewModel.awaitContents()
                }

                // Handle the activity result
                handleActivityResult(requestCode, resultCode, data)
            } catch (throwable: Throwable) {
                logger.logException(
                    RuntimeException(
                        "Couldn't handle activity result at ${this@ScreenActivity::class.java.simpleName}, requestCode = $requestCode, resultCode = $resultCode",
                        throwable
                    )
                )
            }
        }
    }

    /**
     * Subclasses can override this method to handle activity results. [onActivityResult] ensures that the contents are available before invoking this method.
     */
    @Throws(JsonProcessingException::class)
    protected open suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // 3956 is the request code of the phone number verification screen
            requestCode == 3956 && resultCode == Activity.RESULT_OK -> {
                // Missing result data throws here, and the handler in onActivityResult logs it.
                val jsonResult = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                val result = objectMapper.readValue(jsonResult, object : TypeReference<VerifyPhoneNumberResult>() {})
                viewModel.onPhoneNumberVerified(result.action)
            }
        }
    }

    // endregion

    // region Activity Lifecycle

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Args must be set on the view model before anything below reads viewModel.args or its
        // contents. EXTRA_ARGS is expected in the launching intent.
        setupArgs()

        // repeatOnLifecycle(CREATED) runs the block once the activity is created and cancels it on
        // destroy. Here it follows args changes and the view model's navigation.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectArgs()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectNavigation()
            }
        }

        // On Android 29+, the navigation bar has a translucent scrim which allows some contents to show through it.
        // To prevent it, we disable the navigation bar contrast enforcement.
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        setContent {
            Box(
                modifier = Modifier.semantics {
                    // Test tags are not exposed as view resource IDs.
                    testTagsAsResourceId = false
                }
            ) {
                ScreenViewWrapper()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectDarkMode()
            }
        }

        lifecycleScope.launch {
            // This block is cancelled when the screen pauses and launched again on every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectPushNotifications()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Permission states are refreshed before the view model's onResume, so it sees changes
        // made elsewhere, such as in system settings, while the screen was away.
        permissionStateManager.refreshPermissionStates(activity = this)
        viewModel.onResume()
    }

    override fun onStop() {
        super.onStop()

        // This runs only when the activity is really finishing, not when it is merely stopped or
        // recreated. Every ScreenViewModel in the store is notified, including those from
        // subscreenViewModels.
        if (isFinishing) {
            viewModelStore.keys().forEach { key ->
                val vm = viewModelStore[key]
                if (vm is ScreenViewModel<*, *>) {
                    vm.onScreenFinishing()
                }
            }
        }
    }

    /**
     * The subscreen view models whose navigation this activity instance already collects.
     */
    @PublishedApi
    internal val subscreenViewModelsCollected: MutableSet<ScreenViewModel<*, *>> = mutableSetOf()

    protected inline fun <SubArgs : ScreenArgs, reified SubViewModel : ScreenViewModel<SubArgs, *>> subscreenViewModels(
        subArgs: SubArgs
    ): SubViewModel {
        val viewModel: SubViewModel by viewModels()
        // The view model outlives activity recreation. Once configured, its args are kept.
        if (!viewModel.configured) {
            viewModel.onNewArgsReceived(subArgs)
        }
        // Its navigation is collected once per activity instance: a recreated activity collects it
        // again, while repeated calls (e.g. on every recomposition) add no second collector.
        if (subscreenViewModelsCollected.add(viewModel)) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    collectSubscreenNavigation(viewModel)
                }
            }
        }
        return viewModel
    }

    /**
     * Initializes or updates the ViewModel's args from the intent.
     */
    protected open fun setupArgs() {
        viewModel.onNewArgsReceived(
            newArgs = objectMapper.readValue(
                intent.getStringExtra("EXTRA_ARGS"),
                argsClass
            )
        )
    }

    /**
     * Updates the `EXTRA_ARGS` value in this Activity's intent with the provided [args].
     *
     * @param args The new arguments of type [Args] to be set in this Activity's arguments.
     */
    internal fun updateArgs(args: ScreenArgs) {
        // The intent is copied and replaced, so later reads of intent, including setupArgs, see
        // the new args.
        intent = Intent(intent).apply {
            putExtra("EXTRA_ARGS", objectMapper.writeValueAsString(args))
        }
    }

    /**
     * Makes Dark Mode optional.
     *
     * @param darkModeFeatureFlagEnabled Whether Dark Mode is enabled by a feature flag.
     */
    internal fun setupDarkMode(darkModeFeatureFlagEnabled: Boolean) {
        // If Dark Mode is enabled, allow the app to switch between Light Mode and Dark Mode as necessary. If it's disabled, enforce Light Mode.
        val nightMode = if (darkModeFeatureFlagEnabled) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
        // The default night mode applies to the whole app, not just this screen.
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    // endregion

    companion object {

        /**
         * Timeout when handling activity results.
         */
        const val RESULT_HANDLING_TIMEOUT_IN_MILLIS = 5_000L
    }
}
