/*
 * A content lambda that takes a composer and change bits. It keeps the screen's contents, stage,
 * camera state and layout collaborators in fields. Of the constructor arguments, only
 * compositionSource is dropped.
 */
package dk.talromex.screens.selectlocation

import A9.d_2

import K0.m_2
import K0.p_2
import K0.r0_2

import V1.H_2
import V1.o_2

import cb.j_2

import dk.talromex.screens.ScreenState

import v1.u0_2

class ConstraintLayoutContentBlock(
    private val contentTracker: r0_2<Unit>,
    compositionSource: u0_2,
    private val scope: o_2,
    private val channel: j_2<H_2>,
    private val start: r0_2<H_2?>,
    private val end: r0_2<H_2?>,
    private val activity: SelectLocationActivity,
    private val contents: SelectLocationScreenContents,
    private val stage: LocationSelectionStage,
    private val lockUserScroll: (Boolean) -> Unit,
    private val cameraPositionState: d_2,
    private val screenStateWithContents: ScreenState.ScreenStateWithContents
) : (m_2, Int) -> Unit {
    // Left unset: the constructor argument is not kept.
    var compositionSource: u0_2? = null

    override fun invoke(composer: m_2, changed: Int) {
        // The two low bits of changed are tested first. For example, changed = 6 gives 6 and 3 =
        // 2. If composer.j() is then true, the call ends after composer.L() and contentTracker is
        // not written.
        if (changed and 3 == 2 && composer.j()) {
            composer.L()
            return
        }
        // The p_2.S call, with its fixed key and trace label, runs only while p_2.J() returns
        // true.
        if (p_2.J()) {
            p_2.S(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
        }
        // ConstraintLayoutMeasurePolicy reads its contentTracker on every measure. When both hold
        // the same state, this write triggers a new measure.
        contentTracker.value = Unit
        throw NullPointerException()
    }
}
