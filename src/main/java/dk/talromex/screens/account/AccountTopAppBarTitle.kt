package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope

/*
 * Global constants for composables in AccountActivity
 */
internal val accountTopAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
}
