/*
 * Builds the body of the rental contract condition step: a container with the theme's plain
 * background and the scaffold's innerPadding holds one lazy list, followed by two bottom sheets.
 * The list is described by a lambda that is stored through the composer and rebuilt only when
 * contents or activity change. That lambda hands listScope its entries in a fixed order. The order
 * is an illustration, an optional hard-to-take-photos cell, mode-specific entries and a bottom
 * spacer. Clicks and photo cells call back into the activity and its view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import K0.m_2
import K0.p_2
import S0.c_2
import W0.i_2
import androidx.compose.foundation.layout.G_2
import androidx.compose.foundation.layout.M_2
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Cell_lqc_2Q0
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import o0.D_2
import o0.b_2
import p0.B_2
import p0.y_2

/**
 * Holds the list state and the activity that every entry and bottom sheet calls back into. As a
 * Function5 it takes the scaffold scope, padding, a screen state that already has contents, the
 * composer and the changed flags; scaffoldScope itself is never read.
 */
internal class LazyContentLambda(
    private val lazyListState: B_2,
    private val activity: RentalContractConditionActivity,
) : Function5<b_2, D_2, ScreenState.ScreenStateWithContents<RentalContractConditionScreenContents>, m_2, Int, Unit> {
    override fun invoke(
        scaffoldScope: b_2,
        innerPadding: D_2,
        screenState: ScreenState.ScreenStateWithContents<RentalContractConditionScreenContents>,
        composer: m_2,
        changed: Int,
    ) {
        // Worked example: with changed 0, composer.T returning false for innerPadding and true for
        // screenState, dirty becomes 16 and then 16 or 256 = 272.
        var dirty = changed
        if (changed and 0x30 == 0) {
            dirty = (if (composer.T(innerPadding)) 32 else 16) or changed
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (composer.T(screenState)) 256 else 128)
        }
        // 0x491 masks bits 0x400, 0x80, 0x10 and 0x1, and 1168 is 0x490. The early return
        // therefore needs 0x400 from the caller's changed with 0x1 clear, since the two steps
        // above only add 16/32 and 128/256. With changed 0 it is never taken.
        if (dirty and 0x491 == 1168 && composer.j()) {
            composer.L()
            return
        }

        // The p_2.S call here and p_2.R at the end are both gated on p_2.J(), so they stay paired;
        // the early return above skips both.
        if (p_2.J()) {
            p_2.S(-816706504, dirty, -1, "dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity.ScreenView.<anonymous> (RentalContractConditionActivity.kt:154)")
        }

        val contents = screenState.contents

        // The modifier is built from the theme's plain background colour and innerPadding. Both
        // wrap the bare i_2.a_5 modifier, so the colour is read from TalroMexTheme on every pass
        // through this point.
        val modifier = G_2.h(
            M_2.f(
                androidx.compose.foundation.b_2.d(
                    i_2.a_5,
                    TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).getBackgroundPlain_0d7_KjU(),
                    null,
                    2,
                    null,
                ),
                0.0f,
                1,
                null,
            ),
            innerPadding,
        )

        // The list content is remembered and rebuilt only when contents or activity change
        composer.U(412913964)
        // Kotlin's Boolean or does not short-circuit, so composer.D(activity) runs even when
        // contents already reports a change. Replacing it with || would skip that call whenever
        // the first is true.
        val invalid = composer.D(contents) or composer.D(activity)
        var content = composer.B()
        // The lambda is also built on the path where composer.B() returns the value m_2.a.a().
        // Otherwise the stored lambda is reused unchanged.
        if (invalid || content == m_2.a.a()) {
            // Entry order example: with showHardToTakePhotos true, mode LIST and two photo items,
            // listScope receives illustration_text_cell, hard_to_take_photos_text,
            // photos_section_title, the two photo entries and bottom_spacer.
            content = { listScope: y_2 ->
                val singletons = `ComposableSingletons$RentalContractConditionActivityKt`
                listScope.a("illustration_text_cell", "illustration_text_cell", singletons.lambda_2)

                if (contents.rentalContractCondition.showHardToTakePhotos) {
                    // This cell is added only when the condition flags showHardToTakePhotos. Its
                    // click lambda is remembered against activity alone, so a new activity gives
                    // it a new handler.
                    listScope.a(
                        "hard_to_take_photos_text",
                        "cell",
                        c_2.b(-1990991703, true, { itemScope: p0.c_2, itemComposer: m_2, itemChanged: Int ->
                            if (itemChanged and 0x11 == 16 && itemComposer.j()) {
                                itemComposer.L()
                            } else {
                                if (p_2.J()) {
                                    p_2.S(-1990991703, itemChanged, -1, "dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity.ScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalContractConditionActivity.kt:173)")
                                }
                                val style = Cell.Style.Regular()
                                itemComposer.U(1312261375)
                                val onClickInvalid = itemComposer.D(activity)
                                var onClick = itemComposer.B()
                                if (onClickInvalid || onClick == m_2.a.a()) {
                                    // The click forwards to the view model at the moment of the
                                    // click, so it uses whatever viewModel the activity holds
                                    // then.
                                    onClick = {
                                        activity.viewModel.onHardToTakePhotosClicked()
                                    }
                                    itemComposer.s(onClick)
                                }
                                itemComposer.O()
                                // The Cell gets the Regular style, the remembered click and
                                // singletons.lambda_3 as its content; every other slot is left at
                                // the values given here.
                                Cell_lqc_2Q0(
                                    style,
                                    null,
                                    null,
                                    null,
                                    false,
                                    onClick as Function0<Unit>,
                                    null,
                                    singletons.lambda_3,
                                    null,
                                    null,
                                    0.0f,
                                    itemComposer,
                                    Cell.Style.Regular.`$stable` or 0xc00000,
                                    0,
                                    1886,
                                )
                                if (p_2.J()) {
                                    p_2.R()
                                }
                            }
                        }) as Function3<p0.c_2, m_2, Int, Unit>,
                    )
                }

                when (contents.mode) {
                    // In LIST mode a section title comes first, then one entry per photo item;
                    // with an empty list only the title is added.
                    RentalContractConditionScreenContents.Mode.LIST -> {
                        listScope.a("photos_section_title", "section_title", singletons.lambda_4)

                        val rentalContractConditionPhotoItems = contents.rentalContractConditionPhotoItems
                        // Each photo's key comes from its photo name; for example a photo named
                        // FRONT gives rental_contract_condition_photo_item_FRONT. All photo
                        // entries share one content type string.
                        val key: (RentalContractConditionPhotoItem) -> Any = { rentalContractConditionPhotoItem ->
                            "rental_contract_condition_photo_item_${rentalContractConditionPhotoItem.photo.name}"
                        }
                        val contentType: (RentalContractConditionPhotoItem) -> Any = {
                            "rental_contract_condition_photo_item_cell"
                        }
                        // listScope gets the item count plus index-based key and type lambdas.
                        // Each lambda looks the item up in the rentalContractConditionPhotoItems
                        // list captured here.
                        listScope.f(
                            rentalContractConditionPhotoItems.size,
                            { index: Int -> key(rentalContractConditionPhotoItems[index]) },
                            { index: Int -> contentType(rentalContractConditionPhotoItems[index]) },
                            c_2.b(-632812321, true, { itemScope: p0.c_2, index: Int, itemComposer: m_2, itemChanged: Int ->
                                var itemDirty = itemChanged
                                // Worked example: with itemChanged 0, T false and c(index) true,
                                // itemDirty is 2 or 32 = 34. Since 34 and 0x93 is 2, not 146, the
                                // cell is emitted.
                                if (itemChanged and 6 == 0) {
                                    itemDirty = (if (itemComposer.T(itemScope)) 4 else 2) or itemChanged
                                }
                                if (itemChanged and 0x30 == 0) {
                                    itemDirty = itemDirty or (if (itemComposer.c(index)) 32 else 16)
                                }
                                if (itemDirty and 0x93 == 146 && itemComposer.j()) {
                                    itemComposer.L()
                                } else {
                                    if (p_2.J()) {
                                        p_2.S(-632812321, itemDirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                                    }

                                    // The index comes from the list built above, so it stays
                                    // within 0 until size minus 1 as long as the captured list is
                                    // the one that was sized.
                                    val item = rentalContractConditionPhotoItems[index]
                                    itemComposer.U(2026578343)
                                    activity.RentalContractConditionPhotoItemCell(item, itemComposer, 0)
                                    itemComposer.O()

                                    if (p_2.J()) {
                                        p_2.R()
                                    }
                                }
                            }) as Function4<p0.c_2, Int, m_2, Int, Unit>,
                        )
                    }

                    // PHOTO_FLOW adds only the take-photos notice and no per-photo entries.
                    RentalContractConditionScreenContents.Mode.PHOTO_FLOW -> {
                        listScope.a("take_photos_notice_cell", "notice_cell", singletons.lambda_5)
                    }
                }

                listScope.a("bottom_spacer", "spacer", singletons.lambda_6)
            }
            // The freshly built lambda is passed to composer.s so that the next pass can find it
            // through composer.B().
            composer.s(content)
        }
        composer.O()

        // The list receives the padded, coloured modifier, the lazyListState from the constructor
        // and the stored content lambda.
        p0.b_2.a(
            modifier,
            lazyListState,
            null,
            false,
            null,
            null,
            null,
            false,
            content as Function1<y_2, Unit>,
            composer,
            0,
            252,
        )

        // Both bottom sheets are emitted after the list, from contents.bottomSheetContent and
        // contents.supportPhoneBlocker respectively.
        activity.BottomSheet(contents.bottomSheetContent, composer, 0)

        activity.SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker, composer, 0)

        if (p_2.J()) {
            p_2.R()
        }
    }
}
