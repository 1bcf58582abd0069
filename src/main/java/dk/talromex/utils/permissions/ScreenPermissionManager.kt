/*
 * Drives runtime permission requests for one activity. requestPermissions reads shared state from
 * PermissionStateManager and then takes one of three paths: it emits a rationale message through
 * ScreenMessagingManager, launches the system permission dialog, or opens the app's settings page.
 * The launcher callback turns the returned permission keys into PermissionType values, marks those
 * types requested and refreshes each state. The init block waits for the user's answer to a
 * rationale message and calls requestPermissions again with no rationales, so that second pass
 * cannot loop back into another message.
 */
package dk.talromex.utils.permissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dk.talromex.screens.ScreenMessagingManager
import dk.talromex.utils.permissions.PermissionType.Companion.toPermissionTypes
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.scopes.ActivityScoped

@ActivityScoped
class ScreenPermissionManager @Inject constructor(
    private val activity: AppCompatActivity,
    private val permissionStateManager: PermissionStateManager,
    internal val screenMessagingManager: ScreenMessagingManager
) : PermissionManager, PermissionObserver {

    private val permissionRequestLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val permissionTypes = result.keys.toPermissionTypes()
            // Marking these types as requested lets a later requestPermissions call tell a fresh
            // refusal that needs no rationale apart from a type never asked for, and route the
            // refusal to settings.
            permissionStateManager.markPermissionTypesRequested(permissionTypes)

            permissionTypes.map { permissionStateManager.getPermissionState(it) }
                .forEach {
                    it.updatePermissionStatus(activity)
                }
        }

    init {
        activity.lifecycleScope.launch {
            // Collection stops when the activity leaves RESUMED and restarts on resume, so
            // rationale answers are acted on only while the screen is in front.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                screenMessagingManager.permissionRequestMessageResponseFlow.collect { response ->
                    // Permission rationale dialog response.
                    if (response.userConfirmedPermissionRequest) {
                        requestPermissions(
                            permissionRequests = response.permissionRequestMessage.permissionRequests,
                            permissionRationaleForInApp = null,
                            permissionRationaleForSystemSettings = null
                        )
                    }
                }
            }
        }
    }

    override fun observePermission(
        permissionType: PermissionType
    ): StateFlow<PermissionStatus> = permissionStateManager.observePermission(permissionType)

    override fun requestPermission(
        permissionRequest: PermissionRequest,
        permissionRationaleForInApp: PermissionRationale?,
        permissionRationaleForSystemSettings: PermissionRationale?
    ) = requestPermissions(
        listOf(permissionRequest),
        permissionRationaleForInApp,
        permissionRationaleForSystemSettings
    )

    override fun requestPermissions(
        permissionRequests: List<PermissionRequest>,
        permissionRationaleForInApp: PermissionRationale?,
        permissionRationaleForSystemSettings: PermissionRationale?
    ) {
        val permissionTypes = permissionRequests.map { it.permissionType }
        val permissionStates = permissionTypes
            .map { permissionStateManager.getPermissionState(it) }

        if (permissionStates.isEmpty()) return
        // If all permissions being requested are granted exit.
        if (permissionStates.all { it.status.isGranted() }) return

        // At most one state is acted on: the first state that is not skipped either emits the
        // rationale or launches the dialog for every requested type, then returns from the whole
        // function.
        permissionStates.forEach check@{ permissionState ->
            // Skip permissions that were recently requested and need no rationale.
            if (permissionStateManager.wasPermissionTypeRecentlyRequested(permissionState.permissionType) && !permissionState.status.shouldShowRationale) {
                return@check
            }

            // The in-app rationale takes priority whenever any requested state wants one, not only
            // the current state. The init handler later retries with both rationales set to null.
            if (permissionRationaleForInApp != null && permissionStates.any { state -> state.status.shouldShowRationale }) {
                screenMessagingManager.emitPermissionRequestMessage(
                    PermissionRequestMessage(
                        permissionRationale = permissionRationaleForInApp,
                        permissionRequests = permissionRequests
                    )
                )
                return
            }

            // Request all permissions of the requested types.
            val permissionsToBeRequested = mutableListOf<String>()
            // Example: Camera plus Location gives CAMERA, COARSE and FINE in a single launch,
            // including types that are already granted.
            permissionTypes.forEach { permissionType ->
                permissionsToBeRequested.addAll(permissionType.permissions)
            }

            permissionRequestLauncher.launch(permissionsToBeRequested.toTypedArray())
            return
        }

        // Every missing permission was recently requested and needs no rationale,
        // so it can only be changed from the application settings.
        if (permissionRequests.isEmpty()) return
        // This is reached only when every state was skipped. If no request allows the settings
        // level, the call ends silently.
        if (
            permissionRequests.any { permissionRequest ->
                permissionRequest.permissionRequestLevel == PermissionRequestLevel.InAppOrApplicationSettings
            }.not()
        ) {
            return
        }

        // Provide rationale for getting user into the OS settings for the application to change the permission.
        if (permissionRationaleForSystemSettings != null){
            screenMessagingManager.emitPermissionRequestMessage(
                PermissionRequestMessage(
                    permissionRationale = permissionRationaleForSystemSettings,
                    permissionRequests = permissionRequests
                )
            )
            return
        }

        // The "package" scheme URI makes the settings screen open on this app's own details page.
        val uri = Uri.fromParts("package", activity.packageName, null)
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = uri
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        activity.startActivity(intent)
    }
}
