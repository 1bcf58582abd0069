/*
 * Wraps Compose's clickable and combinedClickable so that a callback repeated too soon after the
 * previous one is dropped by a MultipleEventsCutter. Each composed block remembers its own cutter,
 * so the throttling state survives recomposition. The overloads without an interaction source read
 * LocalIndication, pass a null source and delegate to the full versions.
 */
package dk.talromex.components.modifiers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * A [Modifier.clickable] that drops clicks following the previous one too closely.
 *
 * @see Modifier.clickable
 */
fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    onClick: () -> Unit,
): Modifier = composed {

    // The cutter is remembered so the throttling state survives recomposition
    val cutter = remember { MultipleEventsCutter.newInstance() }
    // Only onClick goes through the cutter. The enabled flag, role and label pass straight
    // through, so accessibility semantics match a plain clickable.
    Modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = { cutter.processEvent { onClick() } },
    )
}

/**
 * A [Modifier.clickable] that drops clicks following the previous one too closely, using the current indication.
 *
 * @see Modifier.clickable
 */
fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
) = composed {
    // LocalIndication.current can only be read in a composable context, so this overload is itself
    // wrapped in composed.
    Modifier.clickableSingle(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        interactionSource = null,
        indication = LocalIndication.current,
        onClick = onClick,
    )
}

/**
 * A [Modifier.combinedClickable] that throttles each kind of click separately, using the current indication.
 */
fun Modifier.combinedClickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
) = composed {
    // This calls the full overload below rather than Modifier.combinedClickable, so the throttling
    // still applies.
    combinedClickableSingle(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        interactionSource = null,
        indication = LocalIndication.current,
        onLongClickLabel = onLongClickLabel,
        onLongClick = onLongClick,
        onDoubleClick = onDoubleClick,
        onClick = onClick,
    )
}

/**
 * A [Modifier.combinedClickable] that throttles each kind of click separately.
 */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.combinedClickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    interactionSource: MutableInteractionSource? = null,
    indication: Indication?,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = composed {

    // This cutter handles plain clicks only. Long and double clicks get separate cutters, so one
    // kind of click never suppresses another.
    val cutter = remember { MultipleEventsCutter.newInstance() }
    // A null callback stays null instead of being wrapped, so combinedClickable still sees no
    // long-click handler.
    val longClickThrottled = onLongClick?.let { onLongClickNonNull ->
        val cutter = remember { MultipleEventsCutter.newInstance() };
        { cutter.processEvent { onLongClickNonNull() } }
    }
    val doubleClickThrottled = onDoubleClick?.let { onDoubleClickNonNull ->
        val cutter = remember { MultipleEventsCutter.newInstance() };
        { cutter.processEvent { onDoubleClickNonNull() } }
    }
    // Each click kind is timed only against its own earlier calls.
    Modifier.combinedClickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        onLongClickLabel = onLongClickLabel,
        onLongClick = longClickThrottled,
        onDoubleClick = doubleClickThrottled,
        role = role,
        onClick = { cutter.processEvent { onClick() } },
    )
}
