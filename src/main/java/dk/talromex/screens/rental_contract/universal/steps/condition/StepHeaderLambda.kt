/*
 * Builds the step header for the condition screen: a layout node holding the step count as a
 * subtitle and the step name as a titleS text. Both values come from contents.menuActions.step,
 * which is captured when the instance is made. The node is configured through an updater before
 * its two children are emitted, and composer.u() follows them.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import H0.f1_2
import K0.F1_2
import K0.j_2
import K0.m_2
import K0.p_2
import W0.c_2
import W0.h_2
import W0.i_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.k_2
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.components.composables.text.Subtitle_FNF3uiM_2
import dk.talromex.components.theme.TalroMexTheme
import v1.g_2

/**
 * Holds one fixed contents snapshot; showing a different step needs a new instance.
 */
internal class StepHeaderLambda(
    private val contents: RentalContractConditionScreenContents,
) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // With changed 2, that is bit 0x2 set and 0x1 clear, and composer.j() true, the header is
        // skipped after composer.L().
        if (changed and 3 == 2 && composer.j()) {
            composer.L()
            return
        }

        if (p_2.J()) {
            p_2.S(1916399363, changed, -1, "dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity.ScreenView.<anonymous>.<anonymous> (RentalContractConditionActivity.kt:143)")
        }

        // The step is read once, and both the subtitle and the title take their text from it.
        val step: RentalContractMenuActions.Step = contents.menuActions.step

        // Column layout node: measure policy, composition locals, key hash and modifier are set on the node
        val modifier = i_2.a_5
        val measurePolicy = k_2.a(d_2.a.f(), c_2.a.k(), composer, 0)
        val compositeKeyHash = j_2.a(composer, 0)
        val localMap = composer.q()
        val materializedModifier = h_2.e(composer, modifier)
        val nodeFactory = g_2.D
        val constructor = nodeFactory.a()
        if (composer.k() == null) {
            j_2.c()
        }
        composer.I()
        // When composer.g() is true the node is created from constructor; otherwise composer.r()
        // is called and the existing node is used.
        if (composer.g()) {
            composer.K(constructor)
        } else {
            composer.r()
        }
        val updater = F1_2.a(composer)
        F1_2.c(updater, measurePolicy, nodeFactory.c())
        F1_2.c(updater, localMap, nodeFactory.e())
        val setCompositeKeyHash = nodeFactory.b()
        // The key hash is written only when updater.g() is true or the stored value differs from
        // compositeKeyHash, so an unchanged hash causes no write.
        if (updater.g() || updater.B() != compositeKeyHash) {
            updater.s(compositeKeyHash)
            updater.o(compositeKeyHash, setCompositeKeyHash)
        }
        F1_2.c(updater, materializedModifier, nodeFactory.d())

        // The subtitle comes first, so the step count appears above the step name.
        Subtitle_FNF3uiM_2(step.count, null, 0L, composer, 0, 6)

        // Only the text and the theme's titleS style are supplied; every other slot is given the
        // placeholder values here, and the trailing 65534 accompanies them.
        f1_2.b(
            step.name,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TalroMexTheme.getTypography(composer, TalroMexTheme.`$stable`).titleS,
            composer,
            0,
            0,
            65534,
        )
        // Both children must stay between composer.I() and this call to remain inside the same
        // node.
        composer.u()

        if (p_2.J()) {
            p_2.R()
        }
    }
}
