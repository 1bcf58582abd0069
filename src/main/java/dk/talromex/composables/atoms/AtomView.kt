/*
 * Dispatches a server-driven Atom to the composable that draws its concrete type. Each view gets
 * the screen's server key values, the suspend action handler or the value-update callback only if
 * it takes them. The overload without innerAtomModifier calls the deprecated one with an empty
 * Modifier, so callers need not supply the extra modifier.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.theme.SpacingTokens

/**
 * Only ButtonAtomView receives innerAtomModifier; every other branch ignores it.
 */
@Deprecated(
    message = "Use AtomView(atom, onAction, modifier) instead",
    replaceWith = ReplaceWith("AtomView(atom, onAction, modifier)"),
    level = DeprecationLevel.WARNING,
)
@Composable
public fun AtomView(
    atom: Atom?,
    serverKeyValues: ApiScreenServerKeyValues,
    onAction: suspend ((Action) -> Unit),
    onUpdate: (String, ApiScreenServerValue, Boolean) -> Unit,
    modifier: Modifier,
    innerAtomModifier: Modifier,
) {
    // The outer modifier goes to the atom view itself. A label whose numberOfLines is null gets
    // Int.MAX_VALUE, which means no line limit, while a value of 2 caps it at two lines.
    when (atom) {
        is Atom.Label -> LabelAtomView(
            labelAtom = atom,
            modifier = modifier,
            maxLines = atom.numberOfLines ?: Int.MAX_VALUE,
        )

        is Atom.Image -> ImageAtomView(
            image = atom,
            modifier = modifier,
            values = serverKeyValues,
        )

        is Atom.LicensePlate -> LicensePlateAtomView(atom, modifier)

        is Atom.Button -> ButtonAtomView(
            buttonAtom = atom,
            onAction = onAction,
            modifier = modifier,
            innerAtomModifier = innerAtomModifier,
        )

        is Atom.CameraPlaceholder -> CameraPlaceholderAtomView(atom, onAction, modifier)
        is Atom.IconText -> {
            // IconText has no view of its own: its image and label are stacked left-aligned with
            // spacing1 between them. The modifier applies to the Column, the children get default
            // modifiers, and the label is forced to one line.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(
                    SpacingTokens.spacing1,
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                ImageAtomView(
                    image = atom.image,
                    values = serverKeyValues,
                )
                LabelAtomView(
                    labelAtom = atom.label,
                    maxLines = 1,
                )
            }
        }

        is Atom.Link -> LinkAtomView(atom, onAction, modifier)
        is Atom.Spacer -> SpacerAtomView(atom, modifier)
        is Atom.Radio -> RadioAtomView(atom, modifier, serverKeyValues)
        is Atom.Checkbox -> CheckboxAtomView(atom, modifier, serverKeyValues)
        is Atom.ImageWithOverlay -> ImageWithOverlayAtomView(atom, serverKeyValues, onAction, modifier)
        is Atom.Progress -> ProgressAtomView(atom, modifier)
        is Atom.RatingSelectable -> RatingSelectableAtomView(atom, onAction, onUpdate, modifier, serverKeyValues)
        is Atom.Tag -> TagAtomView(atom, modifier)
        is Atom.AnimatedImage -> AnimatedImageAtomView(atom, modifier)
        // A null atom draws nothing, so callers can pass optional atoms straight through.
        null -> Unit
    }
}

@Composable
public fun AtomView(
    atom: Atom?,
    serverKeyValues: ApiScreenServerKeyValues,
    onAction: suspend ((Action) -> Unit),
    onUpdate: (String, ApiScreenServerValue, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The call targets the deprecated overload on purpose, so the warning is suppressed here; the
    // empty Modifier leaves button content without extra inner styling.
    @Suppress("DEPRECATION")
    AtomView(
        atom = atom,
        serverKeyValues = serverKeyValues,
        onAction = onAction,
        onUpdate = onUpdate,
        modifier = modifier,
        innerAtomModifier = Modifier,
    )
}
