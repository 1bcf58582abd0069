/*
 * Shows three map rows in a vertically scrolling column, each built from a hard-coded MapRow with
 * one marker, to exercise different user-location visibility settings and action handling. A
 * single scroll state drives both the scrolling column and the divider above it. Each row sends
 * its actions to the action manager taken from the composition local. The one exception is the
 * third row, which turns a Submit action into a location permission request through the permission
 * manager. The caller decides whether the column scrolls and receives lock requests through
 * lockUserScroll.
 */
package dk.talromex.screens.internal.components.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.map.Marker
import dk.talromex.backend.model.domain.rows.MapRow
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.MapRowView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.screens.api.LocalActionManager
import dk.talromex.utils.L10n
import dk.talromex.utils.permissions.LocalPermissionManager
import dk.talromex.utils.permissions.PermissionRationale
import dk.talromex.utils.permissions.PermissionRequest
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionType

/**
 * scrollEnabled only gates user scrolling of the inner column. lockUserScroll is never called
 * here; it is handed unchanged to every MapRowView, so the caller decides how a lock request
 * becomes a new scrollEnabled value.
 */
@Composable
fun MapRowExamplesView(
    scrollEnabled: Boolean,
    lockUserScroll: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The state is created outside the scrolling column so the divider and the column share
        // the same instance; with separate states the divider would not follow the list's scroll
        // offset.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(
            scrollState = scrollState
        )

        val actionManager = LocalActionManager.current

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(
                    scrollState,
                    enabled = scrollEnabled
                ),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // First row: one marker, no row-level action and a null height, with the user location
            // shown after asking for access. The callback is remembered with actionManager as key,
            // so MapRowView gets the same lambda across recompositions until the manager changes.
            MapRowView(
                mapRow = MapRow(
                    action = null,
                    height = null,
                    markers = listOf(
                        Marker(
                            coordinates = Coordinates(latitude = 55.6770624, longitude = 12.5725631),
                            image = Marker.Image.SMILE,
                            radius = null
                        )
                    )
                ),
                userLocationVisibility = UserLocationVisibility.VisibleAskAccess,
                lockUserScroll = lockUserScroll,
                onAction = remember<suspend (Action) -> Unit>(actionManager) { { actionManager.onAction(it) } },
            )
            // Read here in composable scope because a composition local cannot be read inside the
            // suspend lambda; only the third row's callback uses it.
            val permissionManager = LocalPermissionManager.current
            // Second row follows the same pattern with a different marker image and coordinates,
            // and hides the user location entirely.
            MapRowView(
                mapRow = MapRow(
                    action = null,
                    height = null,
                    markers = listOf(
                        Marker(
                            coordinates = Coordinates(latitude = 40.420898340, longitude = -3.693009500),
                            image = Marker.Image.PARKING_PRECISE,
                            radius = null
                        )
                    )
                ),
                userLocationVisibility = UserLocationVisibility.Hidden,
                lockUserScroll = lockUserScroll,
                onAction = remember<suspend (Action) -> Unit>(actionManager) { { actionManager.onAction(it) } },
            )
            // Third row adds a row-level ActionsList of two entries, a Copy of a fixed text and a
            // Submit. It shows the user location only when access is already granted. Both
            // managers are remember keys, so the routing lambda is rebuilt if either one changes.
            MapRowView(
                mapRow = MapRow(
                    action = Action.UIAction.ActionsList(listOf(
                        Action.UIAction.ActionsList.ListAction(
                            Action.UIAction.Copy(
                                "Example Company HQ (40.42089834, -3.6930095)",
                                null
                            ),
                            false,
                            "Copy"
                        ),
                        Action.UIAction.ActionsList.ListAction(
                            Action.Submit(null, null),
                            false,
                            "Request location permission"
                        ),
                    ), null),
                    height = null,
                    markers = listOf(
                        Marker(
                            coordinates = Coordinates(latitude = 40.420898340, longitude = -3.693009500),
                            image = Marker.Image.PARKING_PRECISE,
                            radius = null
                        )
                    ),
                ),
                userLocationVisibility = UserLocationVisibility.VisibleExistingAccess,
                lockUserScroll = lockUserScroll,
                onAction = remember<suspend (Action) -> Unit>(permissionManager, actionManager) {
                    { action ->
                        // Submit asks for the location permission, everything else goes to the action manager
                        when (action) {
                            is Action.Submit -> {
                                // Any Submit, whatever its arguments, lands here and requests
                                // location permission at the InAppOrApplicationSettings level. The
                                // two rationales share title, body and dismiss text and differ
                                // only in the confirm label, continue versus open settings.
                                permissionManager.requestPermission(
                                    permissionRequest =  PermissionRequest(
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
                                        dismissButton = L10n.Shared.cancel
                                    )
                                )
                            }

                            else -> {
                                // Every action that is not a Submit, including the Copy entry, is
                                // forwarded unchanged, as in the other two rows.
                                actionManager.onAction(action)
                            }
                        }
                    }
                },
            )
        }
    }
}

/**
 * Renders the examples inside the preview theme with scrolling disabled and a lock callback that
 * does nothing, so no scroll interaction is exercised.
 */
@Composable
@Preview
fun MapRowExamplesViewPreview() {
    TalroMexThemePreview {
        MapRowExamplesView(
            scrollEnabled = false,
            lockUserScroll = {},
        )
    }
}
