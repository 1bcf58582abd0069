/*
 * Renders one body item of a cell row. A single atom is drawn directly. A row of atoms is either
 * flowed onto wrapping lines or laid out as a ConstraintLayout chain. BodyItemView picks the path
 * from the item type and its distribution, and hands serverKeyValues, onAction and onUpdate
 * unchanged to every AtomView. BodyItemRowLayout builds a packed horizontal chain of the atoms
 * followed by a filler Spacer, and the distribution decides how much width the atoms and the
 * filler get.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.AtomView
import dk.talromex.domain.model.SpacingPresentation

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BodyItemView(
    bodyItem: CellRow.BodyItem,
    serverKeyValues: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    onUpdate: (key: String, value: ApiScreenServerValue, shouldAutoProceed: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    fillWidth: Boolean = true,
) {
    // When fillWidth is true, fillMaxWidth comes before the caller's modifier, so anything the
    // caller adds is applied inside the full-width constraint.
    val outerModifier = if (fillWidth) {
        Modifier
            .fillMaxWidth()
            .then(modifier)
    } else {
        Modifier.then(modifier)
    }

    when (bodyItem) {
        is CellRow.BodyItem.BodyAtom -> {
            // The inner modifier is the same chain as the outer one, so the atom receives
            // identical modifiers through both parameters.
            val innerModifier = outerModifier

            AtomView(
                atom = bodyItem.element,
                serverKeyValues = serverKeyValues,
                onAction = onAction,
                onUpdate = onUpdate,
                modifier = outerModifier,
                innerAtomModifier = innerModifier,
            )
        }

        is CellRow.BodyItem.Row -> {
            // A null distribution, Center and FillEqually all use the chain layout; only Wrap uses
            // FlowRow.
            when (bodyItem.distribution) {
                null,
                CellRow.BodyItem.Row.Distribution.Center,
                CellRow.BodyItem.Row.Distribution.FillEqually,
                -> BodyItemRowLayout(
                    bodyItemRow = bodyItem,
                    serverKeyValues = serverKeyValues,
                    onAction = onAction,
                    onUpdate = onUpdate,
                    modifier = outerModifier,
                )

                CellRow.BodyItem.Row.Distribution.Wrap -> {
                    // The row takes the outer width, then wraps its own content, which centers the
                    // flowed lines horizontally.
                    val innerModifier = outerModifier
                        .wrapContentWidth()

                    FlowRow(
                        modifier = innerModifier,
                        horizontalArrangement = Arrangement.spacedBy(
                            bodyItem.spacing?.let { with(SpacingPresentation) { it.toDp() } }
                                ?: SpacingTokens.spacing1,
                        ),
                        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
                    ) {
                        bodyItem.elements.forEach { element ->
                            val atom = element.atom

                            // Baseline aligns each atom by its baseline within its flowed line.
                            // Null leaves the FlowRow's default vertical placement.
                            val alignmentModifier = when (bodyItem.verticalAlignment) {
                                null -> Modifier
                                CellRow.BodyItem.Row.VerticalAlignment.Baseline -> Modifier.alignByBaseline()
                            }

                            AtomView(
                                atom = atom,
                                serverKeyValues = serverKeyValues,
                                onAction = onAction,
                                onUpdate = onUpdate,
                                modifier = Modifier.then(alignmentModifier),
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun BodyItemRowLayout(
    bodyItemRow: CellRow.BodyItem.Row,
    serverKeyValues: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    onUpdate: (key: String, value: ApiScreenServerValue, shouldAutoProceed: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This uses the same spacing fallback as the Wrap branch, so both layouts space atoms alike.
    val horizontalSeparation = bodyItemRow.spacing?.let { with(SpacingPresentation) { it.toDp() } }
        ?: SpacingTokens.spacing1

    // Only FillEqually makes the atom's inner content fill its slot. BodyItemView never calls this
    // function with Wrap, so that branch is not reached from it.
    val innerAtomModifier = when (bodyItemRow.distribution) {
        null,
        CellRow.BodyItem.Row.Distribution.Center,
        -> Modifier

        CellRow.BodyItem.Row.Distribution.FillEqually -> Modifier.fillMaxWidth()

        CellRow.BodyItem.Row.Distribution.Wrap -> Modifier
    }

    val rowElements = bodyItemRow.elements

    ConstraintLayout(
        modifier = modifier,
    ) {
        // Trailing filler that closes the chain after the atoms
        val fillerRef = createRef()
        // The first atom gets a start margin of 0 and each later atom gets horizontalSeparation,
        // so gaps appear only between atoms. For example, three atoms with 8dp spacing get margins
        // of 0, 8 and 8.
        val atomRefs = Array(rowElements.size) { index ->
            createRef().apply {
                withHorizontalChainParams(startMargin = if (index == 0) 0.dp else horizontalSeparation)
            }
        }

        // The filler is the last link, so it sits after every atom. The packed chain is then
        // pinned to both parent edges.
        val chain = createHorizontalChain(
            *atomRefs,
            fillerRef,
            chainStyle = ChainStyle.Packed,
        )
        constrain(chain) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        Spacer(
            modifier = Modifier.constrainAs(fillerRef) {
                // For Center the filler has zero width, so the packed atoms sit centered between
                // the parent edges. For any other distribution the filler's width comes from its
                // constraints, so it can take up width the atoms leave free.
                width = if (bodyItemRow.distribution == CellRow.BodyItem.Row.Distribution.Center) {
                    Dimension.value(0.dp)
                } else {
                    Dimension.fillToConstraints
                }
            },
        )

        rowElements.forEachIndexed { index, element ->
            val atom = element.atom

            AtomView(
                atom = atom,
                serverKeyValues = serverKeyValues,
                onAction = onAction,
                onUpdate = onUpdate,
                modifier = Modifier.constrainAs(atomRefs[index]) {
                    // Each atom is linked to the parent's top and bottom, which centers it
                    // vertically unless the baseline link below also applies.
                    linkTo(top = parent.top, bottom = parent.bottom)

                    when (bodyItemRow.distribution) {
                        CellRow.BodyItem.Row.Distribution.FillEqually -> {
                            // Every atom gets the same weight and a width matched to its
                            // constraints, so the atoms share the chain's width equally.
                            horizontalChainWeight = 1.0f

                            width = Dimension.fillToConstraints
                        }

                        CellRow.BodyItem.Row.Distribution.Center,
                        CellRow.BodyItem.Row.Distribution.Wrap,
                        null,
                        -> {
                            // Fixed-size atoms such as images, checkboxes and tags keep their
                            // wrapped width. Text-like and interactive atoms get weight 1 with
                            // preferredWrapContent, so they use their wrapped width but can be
                            // limited to the constraints when the row is too narrow.
                            when (atom) {
                                is Atom.AnimatedImage,
                                is Atom.CameraPlaceholder,
                                is Atom.Checkbox,
                                is Atom.Image,
                                is Atom.ImageWithOverlay,
                                is Atom.LicensePlate,
                                is Atom.Radio,
                                is Atom.Spacer,
                                is Atom.Tag,
                                -> {
                                    width = Dimension.wrapContent
                                }

                                is Atom.Button,
                                is Atom.IconText,
                                is Atom.Label,
                                is Atom.Link,
                                is Atom.Progress,
                                is Atom.RatingSelectable,
                                -> {
                                    horizontalChainWeight = 1.0f
                                    width = Dimension.preferredWrapContent
                                }
                            }
                        }
                    }

                    // Baseline links each atom's baseline to the parent's baseline. Null keeps
                    // only the top and bottom centering.
                    when (bodyItemRow.verticalAlignment) {
                        CellRow.BodyItem.Row.VerticalAlignment.Baseline -> {
                            baseline.linkTo(parent.baseline)
                        }

                        null -> {}
                    }
                },
                innerAtomModifier = innerAtomModifier,
            )
        }
    }
}
