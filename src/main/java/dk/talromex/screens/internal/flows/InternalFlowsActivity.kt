/*
 * Renders a scrollable internal screen of tappable cells, grouped under titled sections, that open
 * API screens, consent and onboarding flows, date and time pickers, location selection, permission
 * requests and location access requests. Most cells only forward the tap to
 * InternalFlowsViewModel. The permission and location cells instead call the managers taken from
 * composition locals, and they report an already granted state through screenMessagingManager
 * rather than requesting again. Results come back through handleActivityResult, which matches the
 * request code, parses a JSON string extra with objectMapper into the matching result type and
 * hands one field, or the whole result, to a ViewModel callback.
 */
package dk.talromex.screens.internal.flows

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.screens.datetimes.DateIntervalPickerScreenResult
import dk.talromex.screens_mvp.datetimes.DatePickerScreenResult
import dk.talromex.screens_mvp.datetimes.MultiDatePickerScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.location.LocalLocationManager
import dk.talromex.utils.location.LocationSettingsCondition.Companion.toPresentationString
import dk.talromex.utils.permissions.LocalPermissionManager
import dk.talromex.utils.permissions.PermissionRationale
import dk.talromex.utils.permissions.PermissionRequest
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted
import javax.inject.Inject

/**
 * A screen activity typed by its args, contents and ViewModel. screenMessagingManager,
 * objectMapper and the base handleActivityResult are used here without being declared in this
 * class, so they come from the base type.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
internal class InternalFlowsActivity : Hilt_InternalFlowsActivity<InternalFlowsScreenArgs, InternalFlowsScreenContents, InternalFlowsViewModel>() {

    /**
     * Field-injected by Hilt. It is prepared once in onCreate and later used by the User consent
     * cell, which passes this activity to ask.
     */
    @Inject
    lateinit var userConsentManager: UserConsentManager

    /**
     * Hands the base type the runtime class of the args type parameter, which the JVM erases from
     * generics and so cannot be recovered from the type argument alone.
     */
    override val argsClass = InternalFlowsScreenArgs::class.java

    /**
     * viewModels() resolves the ViewModel lazily on first access and scopes it to this activity,
     * so the same instance survives configuration changes.
     */
    override val viewModel: InternalFlowsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setUp runs after super.onCreate so that the lateinit field is already injected. Reading
        // it before injection would throw UninitializedPropertyAccessException.
        userConsentManager.setUp(this)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun ScreenView(
        userScrollLocked: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // A single remembered scroll state serves the whole column, so all six sections scroll as
        // one list and keep their position across recompositions.
        val scrollState = rememberScrollState()

        // The two lambdas map the ViewModel's screen state to whether input is enabled and to the
        // progress indication shown. navigationBarsPadding keeps the bottom cells clear of the
        // system navigation bar.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            screenStateToUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
            screenStateToScreenWorkInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = {
                TopAppBar(
                    title = { Text(text = "Internal flows") },
                )
            },
            innerContents = { _, _ ->
                Column(modifier = Modifier.verticalScroll(scrollState)) {
                    // The sections emit their titles and cells straight into this Column with no
                    // layout of their own, so this call order, not the order in which the
                    // functions are declared, sets the on-screen order.
                    ApiScreensSection()
                    OtherFlowsSection()
                    DateAndTimeFlowsSection()
                    SelectLocationFlowsSection()
                    PermissionFlowsSection()
                    LocationAccessFlowsSection()
                }
            },
        )
    }

    /**
     * Both cells only forward the tap to the ViewModel and carry no local state.
     */
    @Composable
    private fun ApiScreensSection() {
        SectionTitle(title = "API screens")

        Cell(
            Cell.Style.Standalone(),
            onClick = { viewModel.onOpenApiScreensKeylessPromoClicked() },
            content = {
                Text(text = "Keyless persistent export error promo screen")
            },
        )

        Cell(
            Cell.Style.Standalone(),
            onClick = { viewModel.onOpenApiScreensPersonalInformationClicked() },
            content = {
                Text(text = "Personal information screen")
            },
        )
    }

    /**
     * Five picker cells, each forwarding to its own ViewModel method. The result types these
     * pickers return (date and time, multi date single time, date interval, date and multi date)
     * are parsed in handleActivityResult.
     */
    @Composable
    private fun DateAndTimeFlowsSection() {
        SectionTitle(title = "Date and time flows")

        Cell(
            Cell.Style.Standalone(),
            onClick = { viewModel.onOpenDateAndTimePickerClicked() },
            content = {
                Text(text = "Date and time picker")
            },
        )

        Cell(
            Cell.Style.Standalone(),
            onClick = { viewModel.onOpenMultiDateSingleTimePickerClicked() },
            content = {
                Text(text = "Multi date single time picker var 1")
            },
        )

        Cell(
            Cell.Style.Standalone(),
            onClick = { viewModel.onOpenDateIntervalPickerClicked() },
            content = {
                Text(text = "Date interval picker")
            },
        )

        Cell(
            Cell.Style.Standalone(),
            onClick = { viewModel.onOpenDatePickerClicked() },
            content = {
                Text(text = "Date picker")
            },
        )

        Cell(
            Cell.Style.Standalone(),
            onClick = { viewModel.onOpenMultiDatePickerClicked() },
            content = {
                Text(text = "Multi date picker var 2")
            },
        )
    }

    @Composable
    private fun LocationAccessFlowsSection() {
        // The location manager is read from a composition local, so this section uses whatever
        // instance an ancestor provides.
        val locationManager = LocalLocationManager.current

        // No initial value is passed to collectAsStateWithLifecycle, so observePermission must
        // return a StateFlow whose current value shows on the first frame. Collection pauses while
        // the lifecycle is below STARTED, and a status change recomposes this section.
        val locationPermissionStatus by LocalPermissionManager
            .current
            .observePermission(
                permissionType = PermissionType.Location,
            )
            .collectAsStateWithLifecycle()

        SectionTitle(title = "Location access flows")

        // If locationSettingsCondition is null, the Kotlin string template prints the literal text
        // null in the second bullet.
        NoticeCell(
            NoticeCell.HighlightColor.BLUE,
            title = "Location access status",
            paragraphs = listOf(
                Paragraph(
                    content = Paragraph.Content.BulletList(
                        listItems = listOf(
                            "Permission granted: ${locationPermissionStatus.isGranted()}",
                            "Settings condition: ${locationManager.locationSettingsCondition?.toPresentationString()}",
                        ),
                    ),
                ),
            ),
        )

        Cell(
            Cell.Style.Standalone(),
            onClick = {
                when {
                    // Access is checked through the manager at the moment of the click, not
                    // through the composed permission status above, so both the permission and the
                    // device location setting are taken into account.
                    locationManager.hasLocationAccess() -> {
                        screenMessagingManager.emitMessage("Location access already obtained. Revoke location permission or toggle global location enabling for location access requests to show")
                    }
                    else -> {
                        // With the InAppOrApplicationSettings level, the request is not limited to
                        // the in-app prompt, unlike the InApp requests in the permission section.
                        locationManager.requestLocationAccessIfNeeded(PermissionRequestLevel.InAppOrApplicationSettings)
                    }
                }
            },
            content = {
                Text(text = "Require location access")
            },
        )
    }

    @Composable
    private fun OtherFlowsSection() {
        SectionTitle(title = "Other flows")

        // The outer Box exists so that the inner anchor Box can align to its bottom end.
        // wrapContentHeight makes it exactly as tall as the cell, so the anchor sits on the cell's
        // bottom edge.
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // Uses plain remember rather than rememberSaveable, so an open menu closes again if
            // the activity is recreated.
            var showNewsletterConsentMenu by remember { mutableStateOf(false) }
            Cell(
                Cell.Style.Standalone(),
                onClick = { showNewsletterConsentMenu = true },
                content = {
                    Text("Newsletter consent")
                },
            )
            // Anchors the menu to the bottom end of the cell
            Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                // Visibility is driven entirely by the flag. A dismiss request, such as a tap
                // outside, clears the flag so that the next tap on the cell can open the menu
                // again.
                DropdownMenu(
                    expanded = showNewsletterConsentMenu,
                    onDismissRequest = { showNewsletterConsentMenu = false },
                    offset = DpOffset(x = -SpacingTokens.spacing4, y = -SpacingTokens.spacing3),
                ) {
                    // The four items differ only in label and NewsletterConsentModalType. Each one
                    // closes the menu before forwarding the type, so the menu is not left open
                    // behind the modal that follows.
                    DropdownMenuItem(
                        text = { Text("Existing user modal") },
                        onClick = {
                            showNewsletterConsentMenu = false
                            viewModel.onOpenNewsletterConsent(NewsletterConsentModalType.EXISTING_USER_MODAL)
                        },
                    )
                    DropdownMenuItem(
                        text = { Text("Existing user modal v2") },
                        onClick = {
                            showNewsletterConsentMenu = false
                            viewModel.onOpenNewsletterConsent(NewsletterConsentModalType.EXISTING_USER_MODAL_V2)
                        },
                    )
                    DropdownMenuItem(
                        text = { Text("Unsubscribed user modal") },
                        onClick = {
                            showNewsletterConsentMenu = false
                            viewModel.onOpenNewsletterConsent(NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL)
                        },
                    )
                    DropdownMenuItem(
                        text = { Text("Unsubscribed user modal v2") },
                        onClick = {
                            showNewsletterConsentMenu = false
                            viewModel.onOpenNewsletterConsent(NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2)
                        },
                    )
                }
            }
        }

        // Calls the consent manager directly and not through the ViewModel. It relies on the setUp
        // call made in onCreate, which has returned before any tap can reach this handler.
        Cell(
            Cell.Style.Standalone(),
            onClick = { userConsentManager.ask(this@InternalFlowsActivity) },
            content = {
                Text(text = "User consent")
            },
        )

        // This cell and the two after it only forward the tap to the ViewModel.
        Cell(
            Cell.Style.Standalone(),
            onClick = { viewModel.onOpenSelectPictureFlowClicked() },
            content = {
                Text(text = "Select picture flow")
            },
        )

        Cell(
            Cell.Style.Standalone(),
            onClick = { viewModel.onOpenVerifyPhoneNumberClicked() },
            content = {
                Text(text = "Verify phone number flow")
            },
        )

        Cell(
            Cell.Style.Standalone(),
            onClick = { viewModel.onOpenWelcomeFlowClicked() },
            content = {
                Text(text = "Welcome (sign up / login) flow")
            },
        )
    }

    @Composable
    private fun PermissionFlowsSection() {
        // One manager instance and two observed statuses are shared by every cell in this section,
        // so granting a permission from any cell refreshes the status lines of all of them.
        val permissionManager = LocalPermissionManager.current

        val cameraPermissionStatus by permissionManager
            .observePermission(
                permissionType = PermissionType.Camera,
            )
            .collectAsStateWithLifecycle()

        val locationPermissionStatus by permissionManager
            .observePermission(
                permissionType = PermissionType.Location,
            )
            .collectAsStateWithLifecycle()

        SectionTitle(title = "Permission flows")

        Cell(
            Cell.Style.Standalone(),
            onClick = {
                when {
                    // If camera access is already granted, the handler shows a message instead of
                    // a request, because a granted permission would show no prompt to exercise.
                    cameraPermissionStatus.isGranted() -> {
                        screenMessagingManager.emitMessage("Permission already granted, revoke it for permission requests to show")
                    }
                    else -> {
                        // A single camera request at the InAppOrApplicationSettings level with no
                        // rationale, so nothing extra is shown before or after the system prompt.
                        permissionManager.requestPermission(
                            permissionRequest = PermissionRequest(
                                permissionRequestLevel = PermissionRequestLevel.InAppOrApplicationSettings,
                                permissionType = PermissionType.Camera,
                            ),
                            permissionRationaleForInApp = null,
                            permissionRationaleForSystemSettings = null,
                        )
                    }
                }
            },
            content = {
                Text(text = "Request camera permission")
                Text(text = "Camera permission granted: ${cameraPermissionStatus.isGranted()}")
            },
        )

        Cell(
            Cell.Style.Standalone(),
            onClick = {
                when {
                    // The guard skips only when both permissions are granted. For example, with
                    // camera granted and location denied it falls to else, and the request list
                    // still contains both entries, including the camera one that is already
                    // granted.
                    cameraPermissionStatus.isGranted() && locationPermissionStatus.isGranted() -> {
                        screenMessagingManager.emitMessage("Permissions already granted, revoke them for permission requests to show")
                    }
                    else -> {
                        // Both permissions go in one requestPermissions call at the InApp level,
                        // which sets this cell apart from the next one, where the same two
                        // requests are made as separate calls.
                        permissionManager.requestPermissions(
                            permissionRequests = listOf(
                                PermissionRequest(
                                    permissionRequestLevel = PermissionRequestLevel.InApp,
                                    permissionType = PermissionType.Camera,
                                ),
                                PermissionRequest(
                                    permissionRequestLevel = PermissionRequestLevel.InApp,
                                    permissionType = PermissionType.Location,
                                ),
                            ),
                            permissionRationaleForInApp = null,
                            permissionRationaleForSystemSettings = null,
                        )
                    }
                }
            },
            content = {
                Text(text = "Request camera and location permissions simultaneously")
                Text(text = "Camera permission granted: ${cameraPermissionStatus.isGranted()}")
                Text(text = "Location permission granted: ${locationPermissionStatus.isGranted()}")
            },
        )

        Cell(
            Cell.Style.Standalone(),
            onClick = {
                when {
                    cameraPermissionStatus.isGranted() && locationPermissionStatus.isGranted() -> {
                        screenMessagingManager.emitMessage("Permissions already granted, revoke them for permission requests to show")
                    }
                    else -> {
                        // The same two InApp requests as above, issued as two requestPermission
                        // calls in one click handler, camera first and then location. Any ordering
                        // or waiting between the two prompts is left to the permission manager.
                        permissionManager.requestPermission(
                            permissionRequest = PermissionRequest(
                                permissionRequestLevel = PermissionRequestLevel.InApp,
                                permissionType = PermissionType.Camera,
                            ),
                            permissionRationaleForInApp = null,
                            permissionRationaleForSystemSettings = null,
                        )

                        // This call is made even if the camera request above did nothing because
                        // camera was already granted.
                        permissionManager.requestPermission(
                            permissionRequest = PermissionRequest(
                                permissionRequestLevel = PermissionRequestLevel.InApp,
                                permissionType = PermissionType.Location,
                            ),
                            permissionRationaleForInApp = null,
                            permissionRationaleForSystemSettings = null,
                        )
                    }
                }
            },
            content = {
                Text(text = "Request camera and location permissions sequentially")
                Text(text = "Camera permission granted: ${cameraPermissionStatus.isGranted()}")
                Text(text = "Location permission granted: ${locationPermissionStatus.isGranted()}")
            },
        )

        Cell(
            Cell.Style.Standalone(),
            onClick = {
                when {
                    locationPermissionStatus.isGranted() -> {
                        screenMessagingManager.emitMessage("Permission already granted, revoke it for permission requests to show")
                    }
                    else -> {
                        // Only the in-app rationale is given. The L10n strings fill a title, a
                        // justification body and continue and cancel buttons, while the settings
                        // rationale stays null.
                        permissionManager.requestPermission(
                            permissionRequest = PermissionRequest(
                                permissionRequestLevel = PermissionRequestLevel.InApp,
                                permissionType = PermissionType.Location,
                            ),
                            permissionRationaleForInApp = PermissionRationale(
                                title = L10n.LocationServices.Disabled.dialogTitle,
                                body = L10n.LocationServicesDisabled.permissionJustification,
                                confirmButton = L10n.Shared.`continue`,
                                dismissButton = L10n.Shared.cancel,
                            ),
                            permissionRationaleForSystemSettings = null,
                        )
                    }
                }
            },
            content = {
                Text(text = "Request location permission with rationale")
                Text(text = "Location permission granted: ${locationPermissionStatus.isGranted()}")
            },
        )

        Cell(
            Cell.Style.Standalone(),
            onClick = {
                when {
                    locationPermissionStatus.isGranted() -> {
                        screenMessagingManager.emitMessage("Permission already granted, revoke it for permission requests to show")
                    }
                    else -> {
                        // Uses the InAppOrApplicationSettings level and supplies both rationales.
                        // They share the title, body and dismiss text, and differ only in the
                        // confirm button, which reads continue for the in-app rationale and open
                        // settings for the settings one.
                        permissionManager.requestPermission(
                            permissionRequest = PermissionRequest(
                                permissionRequestLevel = PermissionRequestLevel.InAppOrApplicationSettings,
                                permissionType = PermissionType.Location,
                            ),
                            permissionRationaleForInApp = PermissionRationale(
                                title = L10n.LocationServices.Disabled.dialogTitle,
                                body = L10n.LocationServicesDisabled.permissionJustification,
                                confirmButton = L10n.Shared.`continue`,
                                dismissButton = L10n.Shared.cancel,
                            ),
                            permissionRationaleForSystemSettings = PermissionRationale(
                                title = L10n.LocationServices.Disabled.dialogTitle,
                                body = L10n.LocationServicesDisabled.permissionJustification,
                                confirmButton = L10n.Shared.Permission.openSettings,
                                dismissButton = L10n.Shared.cancel,
                            ),
                        )
                    }
                }
            },
            content = {
                Text(text = "Request location permission with rationale incl. settings for denied")
                Text(text = "Location permission granted: ${locationPermissionStatus.isGranted()}")
            },
        )
    }

    @Composable
    private fun SelectLocationFlowsSection() {
        // The four cells cover each pairing of BROAD or SPECIFIC selection with MODAL or
        // RENTAL_SEARCH_FLOW screen mode. The chosen location comes back through the request code
        // 7671 branch of handleActivityResult.
        SectionTitle(title = "Select Location flows")

        Cell(
            Cell.Style.Standalone(),
            onClick = { viewModel.onOpenSelectLocationClicked(locationSelectionMode = LocationSelectionMode.BROAD, selectLocationScreenMode = SelectLocationScreenMode.MODAL) },
            content = {
                Text(text = "Select Location - Broad - Modal")
            },
        )

        Cell(
            Cell.Style.Standalone(),
            onClick = { viewModel.onOpenSelectLocationClicked(locationSelectionMode = LocationSelectionMode.SPECIFIC, selectLocationScreenMode = SelectLocationScreenMode.MODAL) },
            content = {
                Text(text = "Select Location - Specific - Modal")
            },
        )

        Cell(
            Cell.Style.Standalone(),
            onClick = { viewModel.onOpenSelectLocationClicked(locationSelectionMode = LocationSelectionMode.BROAD, selectLocationScreenMode = SelectLocationScreenMode.RENTAL_SEARCH_FLOW) },
            content = {
                Text(text = "Select Location - Broad - Rental search flow")
            },
        )

        Cell(
            Cell.Style.Standalone(),
            onClick = { viewModel.onOpenSelectLocationClicked(locationSelectionMode = LocationSelectionMode.SPECIFIC, selectLocationScreenMode = SelectLocationScreenMode.RENTAL_SEARCH_FLOW) },
            content = {
                Text(text = "Select Location - Specific - Rental search flow")
            },
        )
    }

    /**
     * Each handled branch reads the EXTRA_RESULT string extra and parses it with Jackson's reified
     * readValue. requireNotNull throws IllegalArgumentException when the intent or the extra is
     * missing, and JSON that does not match the type makes Jackson throw.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base handling runs first, so any result it consumes is still seen by the dispatch
        // below, which does not check whether the base acted.
        super.handleActivityResult(requestCode, resultCode, data)

        // This when is a statement with no else branch, so unknown request codes and unlisted
        // result codes are silently ignored.
        when (requestCode) {
            // This is the only branch that handles a result code other than RESULT_OK. A cancelled
            // result therefore leaves the ViewModel untouched here, while 1065 passes null.
            7671 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val result = objectMapper.readValue<SelectLocationScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    viewModel.onSelectLocationSelected(selectLocationScreenResult = result)
                }
                // Finished without a selected location
                1065 -> viewModel.onSelectLocationSelected(selectLocationScreenResult = null)
            }
            7665 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val result = objectMapper.readValue<DateAndTimePickerScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    // Only the dateTime field of the parsed result reaches the ViewModel, and any
                    // other fields it may hold are dropped.
                    viewModel.onDateAndTimePicked(dateTime = result.dateTime)
                }
            }
            // As in 7665, only RESULT_OK is acted on. The branches for 7666, 7667 and 7668 below
            // follow the same pattern with their own result types.
            7669 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val result = objectMapper.readValue<MultiDateSingleTimePickerScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    // Passes the collection of picked date-times as parsed, without filtering or
                    // sorting it here.
                    viewModel.onMultiDateSingleTimePicked(dateTimes = result.dateTimes)
                }
            }
            7666 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val result = objectMapper.readValue<DateIntervalPickerScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    // Forwards the dateInterval field unchanged. Any check that the interval is in
                    // order is left to the ViewModel or the picker.
                    viewModel.onDateIntervalPicked(dateInterval = result.dateInterval)
                }
            }
            7667 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val result = objectMapper.readValue<DatePickerScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    // The date result type is imported from the screens_mvp package, unlike the
                    // date and time, multi date single time and interval result types.
                    viewModel.onDatePicked(date = result.date)
                }
            }
            7668 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val result = objectMapper.readValue<MultiDatePickerScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    // Forwards the parsed dates as they are. An empty selection arrives as
                    // whatever the JSON holds, with no null or empty check here.
                    viewModel.onMultiDatePicked(dates = result.dates)
                }
            }
        }
    }
}
