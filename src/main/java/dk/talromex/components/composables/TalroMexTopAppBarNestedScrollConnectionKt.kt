/*
 * Creates a nested scroll connection that keeps a running total of the vertical scroll its
 * descendants have consumed. remember without keys keeps the same object and state across
 * recompositions. Only the post-scroll phase is handled.
 */
@file:JvmName("TalroMexTopAppBarNestedScrollConnectionKt")

package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

@Composable
internal fun rememberTalroMexTopAppBarNestedScrollConnection(): TalroMexTopAppBarNestedScrollConnection =
    remember {
        object : TalroMexTopAppBarNestedScrollConnection {
            override var scrollOffsetY: MutableState<Float> = mutableStateOf(0f)

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // A consumed.y of -30 raises the offset from 0 to 30, and positive deltas lower
                // it.
                scrollOffsetY.value -= consumed.y
                // The default returns Offset.Zero, so nothing is consumed at this level.
                return super.onPostScroll(consumed, available, source)
            }
        }
    }
