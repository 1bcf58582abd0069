package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope

@Composable
internal fun TopAppBarActionsScope.CommunicationTabActions(activity: MainActivity) {
    activity.AvatarAction()
}
