/*
 * Renders a map row as a rounded, fixed-height map of its markers and turns a tap into the row's
 * action. MapRowView derives a camera setup and map content items from the markers and hands both
 * to MapView. When the row has an action, a clickable box over the map either opens
 * ActionsListDropdownMenu for an actions list or launches onAction in a composition-scoped
 * coroutine. Choosing or dismissing a menu entry clears the held list.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.MapRow
import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.ActionsListDropdownMenu
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.composables.maps.MapExtensions
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.domain.model.map.MapCameraSetup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.maps.android.compose.CameraPositionState

@Composable
fun MapRowView(
    mapRow: MapRow,
    userLocationVisibility: UserLocationVisibility,
    lockUserScroll: (Boolean) -> Unit,
    onAction: suspend (Action) -> Unit
) {
    val actionScope: CoroutineScope = rememberCoroutineScope()
    // Keyed on mapRow, so a held list is dropped when a different row is passed; it stays null
    // until an actions list is tapped.
    var actionsList: Action.UIAction.ActionsList? by remember(mapRow) { mutableStateOf(null) }
    val action = mapRow.action
    // Null when the row has no action, which also means no overlay is added below; an ActionsList
    // is kept for the menu instead of being sent to onAction.
    val onClick: (() -> Unit)? = action?.let { { if (it is Action.UIAction.ActionsList) actionsList = it else actionScope.launch { onAction(it) } } }
    val markers = mapRow.markers
    // Focus on a lone marker without radius or on the first of several plain markers; otherwise fit all markers
    val setup = remember(markers) {
        when {
            markers.size == 1 -> {
                if (markers.first().radius == null)
                    MapCameraSetup.FocusPoint(markers.first().coordinates)
                else
                    MapCameraSetup.AllEncompassing()
            }
            // Example: three markers where one has an image give AllEncompassing, while three with
            // neither image nor radius fall to the else branch and focus on the first.
            markers.isEmpty() || markers.any { it.image != null || it.radius != null } -> MapCameraSetup.AllEncompassing()
            else -> MapCameraSetup.FocusPoint(markers.first().coordinates)
        }
    }
    val mapContentItems = remember(markers) { with(MapExtensions) { markers.toMapContentItems() } }
    // rememberSaveable with CameraPositionState.Saver keeps the camera position across
    // configuration changes.
    val mapState = rememberSaveable(saver = CameraPositionState.Saver) { CameraPositionState() }
    Box {
        // The first argument is true only when the row has no action, the same case in which no
        // click overlay is drawn; height falls back to 200 dp.
        MapView(
            mapRow.action == null,
            lockUserScroll,
            userLocationVisibility,
            Modifier
                .fillMaxWidth()
                .height((mapRow.height ?: 200).dp)
                .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2)
                .clip(TalroMexTheme.shapes.default)
                .border(TalroMexTheme.borders.interactive, TalroMexTheme.shapes.default),
            mapState,
            content = {
                MapContentItemsView(setup, mapContentItems, it)
            }
        )
        // The overlay repeats the map's padding and clip so its tap area matches the visible
        // rounded map, and as a later child it sits above MapView.
        if (onClick != null) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2)
                    .clip(TalroMexTheme.shapes.default)
                    .clickable(onClick = onClick)
            )
        }
        Box(modifier = Modifier.align(Alignment.Center)) {
            // Choosing an entry clears the list before launching onAction with that entry;
            // dismissing only clears it.
            ActionsListDropdownMenu(actionsList, { actionsList = null; actionScope.launch { onAction(it) } }, { actionsList = null })
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun MapRowViewPreview() {
    TalroMexThemePreview {
        MapRowView(
            mapRow = MapRowSample.normal(),
            userLocationVisibility = UserLocationVisibility.VisibleExistingAccess,
            lockUserScroll = { },
            onAction = { }
        )
    }
}
