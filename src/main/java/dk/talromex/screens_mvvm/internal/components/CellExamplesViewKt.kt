/*
 * Holds one shared instance of each piece of example content for a cell showcase: section titles,
 * a switch with remembered on/off state, a car image, a title and subtitle pair, tinted icons and
 * button labels. Each field passes an integer key, false and a lambda to j1.c_2.c, then casts the
 * result to a function taking the composer and a changed-flags integer. Title and button slots
 * also take a scope receiver. Every inline lambda reads those flags first and calls composer.A()
 * instead of emitting content when they match its skip pattern and composer.s() returns true.
 */
package dk.talromex.screens_mvvm.internal.components

import a1.d2_2
import a1.e2_2
import c1.i_2
import c1.n1_2
import c1.o0_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.SectionTitleScope
import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SizesKt
import j2.c_2
import n1.f_2
import o0.o_2
import p1.d_2
import r0.q0_2
import r0.t0_2
import s1.b0_2

/**
 * The fields are initialised once, when the object is first loaded, so every reader of a field
 * such as lambda_12 gets the same function instance.
 */
object `ComposableSingletons$CellExamplesViewKt` {

    /**
     * This field and several others wrap the INSTANCE singleton of a separate lambda class rather
     * than an inline lambda, each with its own key.
     */
    internal val lambda_1 = j1.c_2.c(-985532324, false, `ComposableSingletons$CellExamplesViewKt$1`.INSTANCE) as Function3<SectionTitleScope, i_2, Int, Unit>

    internal val lambda_2 = j1.c_2.c(-985532279, false, `ComposableSingletons$CellExamplesViewKt$12`.INSTANCE) as Function2<i_2, Int, Unit>

    internal val lambda_3 = j1.c_2.c(-985531508, false, `ComposableSingletons$CellExamplesViewKt$15`.INSTANCE) as Function2<i_2, Int, Unit>

    internal val lambda_4 = j1.c_2.c(-985531692, false, `ComposableSingletons$CellExamplesViewKt$16`.INSTANCE) as Function2<i_2, Int, Unit>

    internal val lambda_5 = j1.c_2.c(-985530908, false, `ComposableSingletons$CellExamplesViewKt$17`.INSTANCE) as Function2<i_2, Int, Unit>

    internal val lambda_6 = j1.c_2.c(-985531153, false, `ComposableSingletons$CellExamplesViewKt$18`.INSTANCE) as Function2<i_2, Int, Unit>

    internal val lambda_7 = j1.c_2.c(-985530576, false, `ComposableSingletons$CellExamplesViewKt$19`.INSTANCE) as Function2<i_2, Int, Unit>

    internal val lambda_8 = j1.c_2.c(-985530637, false, `ComposableSingletons$CellExamplesViewKt$20`.INSTANCE) as Function3<Button2Scope, i_2, Int, Unit>

    internal val lambda_9 = j1.c_2.c(-985538078, false, `ComposableSingletons$CellExamplesViewKt$21`.INSTANCE) as Function3<SectionTitleScope, i_2, Int, Unit>

    internal val lambda_10 = j1.c_2.c(-985538524, false, `ComposableSingletons$CellExamplesViewKt$2`.INSTANCE) as Function2<i_2, Int, Unit>

    internal val lambda_11 = j1.c_2.c(-985538369, false, { composer: i_2, changed: Int ->
        if ((changed and 11) == 2 && composer.s()) {
            composer.A()
        } else {
            // Remembered switch state, initially on
            composer.e(-3687241)
            var rememberedValue = composer.f()
            val composerCompanion = i_2.a
            // The stored slot is compared by identity with the i_2.a.a() sentinel. Only then is a
            // new state holding true made with n1_2.g and handed to composer.G, so later passes
            // reuse the same object and keep its value.
            if (rememberedValue === composerCompanion.a()) {
                rememberedValue = n1_2.g(true, null, 2, null)
                composer.G(rememberedValue)
            }
            composer.K()
            val isOn = rememberedValue as o0_2
            // The current value is read before the callback is built and is passed to d2_2.a as
            // the value to show.
            val booleanValue = isOn.getValue() as Boolean
            // Remembered toggle callback, renewed when the state object changes
            composer.e(-3686930)
            val isOnChanged = composer.N(isOn)
            var rememberedValue2 = composer.f()
            // The callback is rebuilt on first use or when composer.N reports isOn as changed. It
            // ignores its Boolean argument and flips the stored value, so true becomes false and
            // false becomes true.
            if (isOnChanged || rememberedValue2 === composerCompanion.a()) {
                rememberedValue2 = { _: Boolean -> isOn.setValue(!(isOn.getValue() as Boolean)) }
                composer.G(rememberedValue2)
            }
            composer.K()
            d2_2.a(booleanValue, rememberedValue2 as Function1<Boolean, Unit>, null, false, null, TalroMexTheme.INSTANCE.getSwitchColors(composer, 8), composer, 0, 28)
        }
    }) as Function2<i_2, Int, Unit>

    internal val lambda_12 = j1.c_2.c(-985537928, false, { sectionTitle: SectionTitleScope, composer: i_2, num: Int ->
        val changed = if ((num and 14) == 0) num or (if (composer.N(sectionTitle)) 4 else 2) else num
        // Mask 91 keeps bits 0, 1, 3, 4 and 6, and skipping needs exactly 18 (bits 1 and 4)
        // together with composer.s() true. A value of changed = 2 gives 2, so the title is
        // emitted.
        if ((changed and 91) == 18 && composer.s()) {
            composer.A()
        } else {
            // The receiver's flags move from bits 1–3 to bits 7–9 (mask 896) and are combined with
            // 6. For example, changed = 2 gives 128 or 6 = 134, and changed = 4 gives 256 or 6 =
            // 262.
            sectionTitle.Title("Regular style", null, composer, ((changed shl 6) and 896) or 6, 2)
        }
    }) as Function3<SectionTitleScope, i_2, Int, Unit>

    internal val lambda_13 = j1.c_2.c(-985537803, false, { composer: i_2, num: Int ->
        if ((num and 11) == 2 && composer.s()) {
            composer.A()
        } else {
            // The car template drawable is loaded by resource id and sized to the theme's
            // car-image size. That modifier and the theme's inner shape are then passed to d_2.a.
            o_2.a(c_2.c(Assets.Rental.INSTANCE.getCarTemplate().getDrawableResId(), composer, 0), null, d_2.a(SizesKt.size(f_2.s, TalroMexTheme.INSTANCE.getSizes(composer, 8).getCarImage()), TalroMexTheme.INSTANCE.getShapes(composer, 8).getInner()), null, null, 0.0f, null, composer, 56, 120)
        }
    }) as Function2<i_2, Int, Unit>

    internal val lambda_14 = j1.c_2.c(-985537126, false, { composer: i_2, num: Int ->
        if ((num and 11) == 2 && composer.s()) {
            composer.A()
        } else {
            val talroMexTheme = TalroMexTheme.INSTANCE
            // The two texts differ only in their string and theme typography style, and the title
            // is emitted before the subtitle.
            e2_2.c("Regular title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, talroMexTheme.getTypography(composer, 8).getRegularTitle(), composer, 6, 0, 32766)
            e2_2.c("Regular subtitle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, talroMexTheme.getTypography(composer, 8).getSubtitle(), composer, 6, 0, 32766)
        }
    }) as Function2<i_2, Int, Unit>

    internal val lambda_15 = j1.c_2.c(-985537319, false, { composer: i_2, num: Int ->
        if ((num and 11) == 2 && composer.s()) {
            composer.A()
        } else {
            // The icon is tinted through b0_2.a_2.b with the theme's gray-70 foreground colour.
            // lambda_17 uses the same call shape with green-60 for the keyless icon.
            o_2.a(c_2.c(Assets.Navigation.Cell.INSTANCE.getMore().getDrawableResId(), composer, 0), null, null, null, null, 0.0f, b0_2.a_2.b(b0_2.b, TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundGray70_0d7_KjU(), 0, 2, null), composer, 56, 60)
        }
    }) as Function2<i_2, Int, Unit>

    internal val lambda_16 = j1.c_2.c(-985536794, false, { button2: Button2Scope, composer: i_2, num: Int ->
        val changed = if ((num and 14) == 0) num or (if (composer.N(button2)) 4 else 2) else num
        if ((changed and 91) == 18 && composer.s()) {
            composer.A()
        } else {
            // This uses the same flag shift as the section title, moving bits 1–3 of the
            // receiver's flags to bits 7–9.
            button2.Button2Text_iJQMabo("Button 1", 0L, composer, ((changed shl 6) and 896) or 6, 2)
        }
    }) as Function3<Button2Scope, i_2, Int, Unit>

    internal val lambda_17 = j1.c_2.c(-985536015, false, { button2: Button2Scope, composer: i_2, num: Int ->
        val changed = if ((num and 14) == 0) num or (if (composer.N(button2)) 4 else 2) else num
        if ((changed and 91) == 18 && composer.s()) {
            composer.A()
        } else {
            o_2.a(c_2.c(Assets.Account.INSTANCE.getKeyless().getDrawableResId(), composer, 0), null, null, null, null, 0.0f, b0_2.a_2.b(b0_2.b, TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundGreen60_0d7_KjU(), 0, 2, null), composer, 56, 60)
            // t0_2.a takes f_2.s passed through q0_2.x with spacing3 and sits between the icon and
            // the label, so the order is icon, spacer, text.
            t0_2.a(q0_2.x(f_2.s, TalroMexSpacings.INSTANCE.getSpacing3_D9Ej5fM()), composer, 0)
            button2.Button2Text_iJQMabo("Button 2", 0L, composer, ((changed shl 6) and 896) or 6, 2)
        }
    }) as Function3<Button2Scope, i_2, Int, Unit>

    internal val lambda_18 = j1.c_2.c(-985535521, false, `ComposableSingletons$CellExamplesViewKt$10`.INSTANCE) as Function3<SectionTitleScope, i_2, Int, Unit>

    internal val lambda_19 = j1.c_2.c(-985535906, false, `ComposableSingletons$CellExamplesViewKt$11`.INSTANCE) as Function2<i_2, Int, Unit>

    internal val lambda_20 = j1.c_2.c(-985535145, false, `ComposableSingletons$CellExamplesViewKt$13`.INSTANCE) as Function2<i_2, Int, Unit>

    internal val lambda_21 = j1.c_2.c(-985535080, false, `ComposableSingletons$CellExamplesViewKt$14`.INSTANCE) as Function2<i_2, Int, Unit>
}
