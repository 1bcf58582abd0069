/*
 * A nested scroll connection that exposes its accumulated vertical offset as observable Compose
 * state.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

interface TalroMexTopAppBarNestedScrollConnection : NestedScrollConnection {
    var scrollOffsetY: MutableState<Float>
}
