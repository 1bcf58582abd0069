package dk.talromex.screens.main

import android.os.Build
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
internal suspend fun requestPostNotificationsPermissionIfNeeded(
    contents: MainScreenContents, postNotificationsPermissionState: PermissionState
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 33
        if (contents.requestPostNotificationsPermission) postNotificationsPermissionState.launchPermissionRequest()
    }
}
