/*
 * Fixed dp sizes for the profile screen's avatar and header view.
 */
package dk.talromex.screens.users.profile

import androidx.compose.ui.unit.dp

object ProfileScreenConstants {
    val AvatarHeightInDp = 126.dp
    val HeaderViewHeightInDp = 270.dp
}
