package dk.talromex.composables.maps

import android.view.MotionEvent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.rememberCameraPositionState
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.utils.location.LocalLocationManager
import dk.talromex.utils.permissions.LocalPermissionManager
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted

/**
 * A composable function for a Maps View!
 *
 * This function is designed as an extension of [GoogleMap] with some default values.
 *
 * It allows locking the user scroll while the map is being touched.
 *
 * TIP: Use @Preview when making changes to this view.
 *
 * @param interactive If false, it will lock the mapUiSettings. If true, touching the map locks the user scroll.
 * @param lockUserScroll Called with true when the map is touched and with false when the camera stops moving.
 * @param userLocationVisibility Defines if the user can see its location depending on their permissions or not.
 * @param cameraPositionState The camera position state of the map evaluating for example if the map is moving.
 * @param contentPadding allow passing in additional padding
 * @param content will be called when map has not 0 size, so that you are free to add your own additional markers, with passed in "size" being the state of the view
 */
@Composable
fun MapView(
    interactive: Boolean,
    lockUserScroll: (Boolean) -> Unit,
    userLocationVisibility: UserLocationVisibility,
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    contentPadding: PaddingValues = MapDefaults.MAP_CONTENT_PADDING,
    content: @Composable (size: IntSize) -> Unit = {},
) {
    val locationManager = LocalLocationManager.current
    val permissionManager = LocalPermissionManager.current
    // Collected as state so that a permission granted later recomposes the map and turns the
    // my-location layer on.
    val locationPermissionState = permissionManager
        .observePermission(PermissionType.Location)
        .collectAsStateWithLifecycle()

    // Size of the map in pixels, passed to the content once it is non-zero.
    var size by remember { mutableStateOf(IntSize.Zero) }

    val enhancedModifier =
        modifier
            .onSizeChanged { size = it }
            .then(
                if (interactive) {
                    // Only ACTION_DOWN locks the outer scroll. The unlock comes from the
                    // camera-stop effect below, not from ACTION_UP. The gesture exclusion keeps
                    // system edge gestures from taking drags that start on the map.
                    Modifier.pointerInteropFilter {
                        if (it.action == MotionEvent.ACTION_DOWN) {
                            lockUserScroll(true)
                            false // Give control to MapView so that user can interact with it.
                        } else {
                            true // Capture all other events.
                        }
                    }.systemGestureExclusion()
                } else {
                    Modifier
                },
            )

    // Both visible modes still enable the my-location layer only once location permission is
    // granted.
    val isMyLocationEnabled =
        when (userLocationVisibility) {
            UserLocationVisibility.Hidden -> false
            UserLocationVisibility.VisibleAskAccess,
            UserLocationVisibility.VisibleExistingAccess,
            -> locationPermissionState.value.isGranted()
        }

    GoogleMap(
        cameraPositionState = cameraPositionState,

        // Properties
        properties =
            MapProperties(
                isMyLocationEnabled = isMyLocationEnabled,
            ),

        // Settings
        uiSettings = if (interactive) MapDefaults.MAP_UI_SETTINGS_INTERACTIVE else MapDefaults.MAP_UI_SETTINGS_NOT_INTERACTIVE,
        contentPadding = contentPadding,
        mapColorScheme = if (isSystemInDarkTheme()) ComposeMapColorScheme.DARK else ComposeMapColorScheme.LIGHT,
        modifier = enhancedModifier,
    ) {
        // size stays IntSize.Zero until the first onSizeChanged pass, so content is skipped until
        // the map has been measured.
        if (size.width > 0 && size.height > 0) {
            content(size)
        }
    }

    // Keyed on isMoving, so this also runs on first composition while the camera is idle, and
    // lockUserScroll(false) is reported once at start.
    LaunchedEffect(cameraPositionState.isMoving) {
        // When the map is no longer moving, unlock the user scroll.
        if (!cameraPositionState.isMoving) {
            lockUserScroll(false)
        }
    }

    // Restarts only when userLocationVisibility changes, so the access request goes out once per
    // switch to VisibleAskAccess, not on every recomposition.
    LaunchedEffect(userLocationVisibility) {
        when (userLocationVisibility) {
            UserLocationVisibility.Hidden,
            UserLocationVisibility.VisibleExistingAccess,
            -> Unit // Do nothing.
            UserLocationVisibility.VisibleAskAccess -> locationManager.requestLocationAccessIfNeeded(PermissionRequestLevel.InApp)
        }
    }
}
