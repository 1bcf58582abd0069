package dk.talromex.screens.main

import android.os.Build
import r6.f_2

private suspend fun requestPostNotificationsPermissionIfNeeded(
    contents: MainScreenContents, postNotificationsPermissionState: f_2
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 33
        if (contents.requestPostNotificationsPermission) postNotificationsPermissionState.a()
    }
}
