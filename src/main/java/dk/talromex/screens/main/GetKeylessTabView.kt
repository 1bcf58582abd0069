/*
 * Shows the keyless promotion as a tab of the main screen by handing the avatar menu action, every
 * launcher, the permission and URI managers and the view model straight through to
 * KeylessPromoView. No state is created or kept here, so the caller owns all of these objects and
 * how long they live.
 */
package dk.talromex.screens.main

import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import dk.talromex.screens.ScreenScope
import dk.talromex.screens.keyless.KeylessPromoView
import dk.talromex.screens.keyless.KeylessPromoViewModel
import dk.talromex.utils.UriManager
import dk.talromex.utils.permissions.PermissionManager

@Composable
fun ScreenScope.GetKeylessTabView(
    avatarMenuAction: @Composable RowScope.() -> Unit,
    openDocumentLauncher: ActivityResultLauncher<Array<String>>,
    permissionManager: PermissionManager,
    pickVisualMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    takePictureLauncher: ActivityResultLauncher<Uri>,
    uriManager: UriManager,
    viewModel: KeylessPromoViewModel,
) {
    // The leading empty lambda fills KeylessPromoView's first parameter, so calling it from that
    // view does nothing on this tab.
    KeylessPromoView({},
        avatarMenuAction = avatarMenuAction,
        openDocumentLauncher = openDocumentLauncher,
        permissionManager = permissionManager,
        pickVisualMediaLauncher = pickVisualMediaLauncher,
        takePictureLauncher = takePictureLauncher,
        uriManager = uriManager,
        viewModel = viewModel)
}
