/*
 * Obtains the device's current location for an activity, taking the caller through a permission
 * request and then a location-settings resolution dialog when either one blocks access. On each
 * resume, a coroutine re-checks the location settings, stores the result in
 * locationSettingsCondition, advances the pending step held in locationFlowStep, and then listens
 * for dismissed permission messages to advance the step again. getCurrentLocation either fetches
 * the location directly or starts the flow and suspends on a shared CompletableDeferred.
 * completeCurrentUserLocationDeferredIfNeeded resolves that deferred once no step remains pending,
 * so the step and the deferred are state shared by both paths.
 */
package dk.talromex.utils.location

import android.annotation.SuppressLint
import android.location.Location

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource

import dk.talromex.screens.ScreenMessagingManager
import dk.talromex.utils.L10n
import dk.talromex.utils.permissions.PermissionManager
import dk.talromex.utils.permissions.PermissionRationale
import dk.talromex.utils.permissions.PermissionRequest
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionStatus
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import javax.inject.Inject
import dagger.hilt.android.scopes.ActivityScoped

/**
 * There is one instance per activity scope. The constructor calls registerForActivityResult, which
 * AndroidX only allows before the activity reaches STARTED, so the instance must be created early
 * in the activity's life.
 */
@ActivityScoped
class ScreenLocationManager @Inject constructor(
    activity: AppCompatActivity,
    private val permissionManager: PermissionManager,
    private val screenMessagingManager: ScreenMessagingManager,
) : LocationManager {
    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
    /**
     * Lazy, so observePermission is first called when locationPermissionStatus is first read, not
     * at construction.
     */
    private val locationPermissionStatusFlow: StateFlow<PermissionStatus> by lazy {
        permissionManager.observePermission(PermissionType.Location)
    }
    /**
     * The callback ignores the result because returning from the dialog resumes the activity, and
     * the resumed pass re-checks the settings anyway.
     */
    private val locationSettingsResolutionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // Do nothing with the result -
            // settings are always re-evaluated after activity returns result
        }
    private val settingsClient = LocationServices.getSettingsClient(activity)

    /**
     * Non-null only while a getCurrentLocation caller waits on the permission or settings flow;
     * concurrent callers await the same instance.
     */
    private var currentUserLocationDeferred: CompletableDeferred<Location?>? = null
    /**
     * Stays null until the first resumed pass finishes its check, and the
     * requestLocationAccessIfNeeded logic treats null like Unusable.
     */
    override var locationSettingsCondition: LocationSettingsCondition? = null
        private set
    /**
     * The step the flow is waiting on; null means nothing is pending, so continueLocationFlow just
     * completes any waiting deferred.
     */
    private var locationFlowStep: LocationFlowStep? = null

    override val locationPermissionStatus: PermissionStatus
        get() = locationPermissionStatusFlow.value

    init {
        activity.lifecycleScope.launch {
            // The block is cancelled on pause and restarted on each resume, so settings are
            // re-evaluated after every return to the activity, and the collect below only runs
            // while resumed.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Evaluate location settings in lifecycle prior to permission flow,
                // as permission flow requires use of location settings
                locationSettingsCondition =
                    withContext(Dispatchers.IO) {
                        try {
                            val locationSettingsTask =
                                settingsClient.checkLocationSettings(
                                    LocationSettingsRequest
                                        .Builder()
                                        .addLocationRequest(
                                            LocationRequest
                                                .Builder(Priority.PRIORITY_HIGH_ACCURACY, 2_000)
                                                .build(),
                                        ).build(),
                                )
                                    .await()

                            val localLocationSettingsCondition =
                                if (locationSettingsTask.locationSettingsStates?.isLocationUsable == true) {
                                    LocationSettingsCondition.Usable
                                } else {
                                    LocationSettingsCondition.Unusable
                                }

                            localLocationSettingsCondition
                        } catch (e: ApiException) {
                            val exception = e
                            // Resolvable only when the exception carries a resolution that
                            // launchLocationSettingsResolution can start; any other API failure is
                            // treated as Unusable.
                            if (exception is ResolvableApiException && exception.status.hasResolution()) {
                                LocationSettingsCondition.Resolvable(exception)
                            } else {
                                LocationSettingsCondition.Unusable
                            }
                        }
                    }

                // Runs after the condition is refreshed so that a Permission step can see current
                // settings. For example, if the user returns from granting permission and the
                // settings are Resolvable, the settings dialog launches next.
                continueLocationFlow()

                screenMessagingManager.permissionRequestMessageResponseFlow.collect { messageResponse ->
                    val locationPermissionRequest =
                        messageResponse.permissionRequestMessage
                            .permissionRequests
                            .any { it.permissionType == PermissionType.Location }

                    // Only dismissals of messages that include a Location request advance the flow
                    // here; a confirmed request leaves the step in place for a later resumed pass.
                    if (locationPermissionRequest && !messageResponse.userConfirmedPermissionRequest) {
                        // User closed permission request message, ensure that location flow
                        // completes or continues as appropriate
                        continueLocationFlow()
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(permissionRequestLevel: PermissionRequestLevel): Location? =
        if (hasLocationAccess()) {
            refreshCurrentLocation()
        } else {
            // Sets locationFlowStep and may show the permission request or settings dialog before
            // the suspend below.
            requestLocationAccessIfNeeded(permissionRequestLevel = permissionRequestLevel)

            val deferred =
                currentUserLocationDeferred ?: CompletableDeferred<Location?>().also { currentUserLocationDeferred = it }
            if (locationFlowStep == null) {
                // No step is pending, so nothing else would complete the deferred.
                completeCurrentUserLocationDeferredIfNeeded()
            }
            // Resolves to null when permission ends up denied or the fetch times out.
            deferred.await()
        }

    /**
     * Checks permission before settings, so at most one prompt starts per call. For example, with
     * permission granted and the condition Resolvable, the step becomes Settings and the dialog
     * launches; with Unusable or null, no step is left pending.
     */
    override fun requestLocationAccessIfNeeded(permissionRequestLevel: PermissionRequestLevel) {
        // The local copy lets the mutable property be smart-cast to Resolvable below.
        val locationSettingsCondition = locationSettingsCondition

        if (!locationPermissionStatus.isGranted()) {
            locationFlowStep = LocationFlowStep.Permission

            permissionManager.requestPermission(
                PermissionRequest(permissionRequestLevel, PermissionType.Location),
                null,
                PermissionRationale(
                    L10n.LocationServices.Disabled.dialogTitle,
                    L10n.LocationServicesDisabled.permissionJustification,
                    L10n.Shared.Permission.openSettings,
                    L10n.Shared.cancel,
                ),
            )
        } else if (locationSettingsCondition != LocationSettingsCondition.Usable) {
            if (locationSettingsCondition is LocationSettingsCondition.Resolvable) {
                locationFlowStep = LocationFlowStep.Settings
                launchLocationSettingsResolution(locationSettingsCondition.resolvableApiException)
            } else {
                locationFlowStep = null
            }
        } else {
            locationFlowStep = null
        }
    }

    /**
     * Completes the stored deferred at most once and then clears it, but only if it is still the
     * stored one. It stays stored while the location is fetched, so a caller arriving meanwhile
     * shares it, and a fetch cancelled on pause leaves it for the next resumed pass to complete.
     * Does nothing when no caller is waiting.
     */
    private suspend fun completeCurrentUserLocationDeferredIfNeeded() {
        val deferred = currentUserLocationDeferred ?: return
        // Permission is read again here, so a denial completes waiting callers with null without
        // attempting a fetch.
        val location = if (!locationPermissionStatus.isGranted()) null else refreshCurrentLocation()
        deferred.complete(location)
        if (currentUserLocationDeferred === deferred) {
            currentUserLocationDeferred = null
        }
    }

    private fun launchLocationSettingsResolution(resolvableApiException: ResolvableApiException) {
        // Wraps the exception's resolution PendingIntent for the launcher registered at
        // construction.
        locationSettingsResolutionLauncher.launch(IntentSenderRequest.Builder(resolvableApiException.resolution).build())
    }

    private suspend fun continueLocationFlow() {
        val locationSettingsCondition = locationSettingsCondition

        // A Permission step that has been granted may chain into Settings; every other outcome
        // ends the flow and completes the deferred. A Settings step completes directly, using
        // whatever settings the resumed pass just found.
        when (locationFlowStep) {
            LocationFlowStep.Permission -> {
                if (locationPermissionStatus.isGranted()) {
                    if (locationSettingsCondition is LocationSettingsCondition.Resolvable) {
                        // Location services should be enabled
                        locationFlowStep = LocationFlowStep.Settings
                        launchLocationSettingsResolution(locationSettingsCondition.resolvableApiException)
                    } else {
                        locationFlowStep = null
                        completeCurrentUserLocationDeferredIfNeeded()
                    }
                } else {
                    locationFlowStep = null
                    completeCurrentUserLocationDeferredIfNeeded()
                }
            }

            LocationFlowStep.Settings, null -> {
                completeCurrentUserLocationDeferredIfNeeded()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private suspend fun refreshCurrentLocation(): Location? =
        withContext(Dispatchers.IO) {
            // The token lets the pending Play services request be cancelled if the timeout fires
            // first.
            val cancellationTokenSource = CancellationTokenSource()

            try {
                // If no location arrives within LOCATION_RETRIEVAL_TIMEOUT, withTimeout throws and
                // the catch below returns null.
                withTimeout(LOCATION_RETRIEVAL_TIMEOUT) {
                    fusedLocationClient
                        .getCurrentLocation(
                            CurrentLocationRequest
                                .Builder()
                                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                                .build(),
                            cancellationTokenSource.token,
                        ).await()
                }
            } catch (e: TimeoutCancellationException) {
                // Cancelling the token stops the provider from continuing to look for a location
                // that nobody will read.
                cancellationTokenSource.cancel()
                null
            }
        }

    companion object {
        /**
         * This value is in milliseconds, as withTimeout expects, so the limit is 15 seconds.
         */
        private const val LOCATION_RETRIEVAL_TIMEOUT: Long = 15_000
    }

    private enum class LocationFlowStep {
        Permission,
        Settings,
    }
}
