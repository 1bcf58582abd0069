/*
 * Builds the offer-ride tab screen from a scaffold that gets OfferRideTabViewModel, a top bar and
 * a body lambda receiving ScreenStateWithContents<OfferRideTabScreenContents>. User input goes one
 * way: binding listeners, route adapter callbacks, buttons and bottom-sheet selections all call
 * methods on the view model. State comes back the other way, as contents pushed into the inflated
 * ActivityOfferRideInnerContentsBinding by the show* helpers each time the binding update runs.
 * Listeners and the adapter are attached once, when the binding is inflated. The two dialogs
 * appear purely from contents values: a boolean flag and a nullable conflict time. The detour and
 * pickup-benefit bottom sheets are opened through MainActivity, so the binding's context has to be
 * that activity.
 */
package dk.talromex.screens_mvvm.main

import a1.e2_2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.m0_2
import androidx.compose.ui.platform.u1_2
import c1.a2_2
import c1.e_2
import c1.g1_2
import c1.h_2
import c1.i_2
import c1.n1_2
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButtonKt
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.components.composables.TalroMexTopAppBarKt
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.components.composables.buttons.Button2Kt
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.ThemesKt
import dk.talromex.data.local.DummySharedPreferences
import dk.talromex.data.local.FeatureDiscoveryStorage
import dk.talromex.databinding.ActivityOfferRideInnerContentsBinding
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.presentation.asDriverPresentationString
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ridesharing.EditableRideRouteAdapter
import dk.talromex.screens.ridesharing.EditableRideRouteLogic
import dk.talromex.screens_mvvm.composables.ScreenScaffoldKt
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import e2.u_2
import e2.z_2
import j2.c_2
import m2.y_2
import n1.a_2
import n1.f_2
import o0.b_2
import o0.j_2
import o0.o_2
import p1.d_2
import r0.f0_2
import r0.g_2
import r0.h0_2
import r0.l_2
import r0.m_2
import r0.n_2
import r0.o0_2
import r0.q0_2
import z2.q_2

/**
 * Shows nothing when showAddPickUpPointsDialog is false. When it is true, shows a column with the
 * pickup header image, the L10n title and body, and a row of cancel and accept buttons. The only
 * view-model calls made from this dialog are the two button callbacks, so closing it depends on
 * the view model clearing getShowAddPickUpPointsDialog in the contents that OfferRideTabView
 * passes in.
 */
private fun AddPickupPointsDialog(showAddPickUpPointsDialog: Boolean, viewModel: OfferRideTabViewModel, composer: i_2?, changed: Int) {
    val restartComposer = composer!!.p(667796271)
    if (showAddPickUpPointsDialog) {
        androidx.compose.ui.window.a_2.a({ }, null, j1.c_2.b(restartComposer, -819902333, true) { dialogComposer: i_2, dialogChanged: Int ->
            if ((dialogChanged and 0xb xor 2) == 0 && dialogComposer.s()) {
                dialogComposer.A()
            }
            else {
                // This base modifier is reused for the header image, the title, the body and the
                // button row, so each of them starts from the same value.
                val modifier = f_2.s
                val fillWidthModifier = q0_2.z(q0_2.n(modifier, 0.0f, 1, null), null, false, 3, null)
                val theme = TalroMexTheme.INSTANCE
                // The column combines the fill-width modifier with the theme's outer shape and its
                // plain background colour.
                val columnModifier = b_2.b(d_2.a(fillWidthModifier, theme.getShapes(dialogComposer, 8).getOuter()), theme.getColors(dialogComposer, 8).getBackgroundPlain_0d7_KjU(), null, 2, null)
                // Column holding the header image, the texts and the button row
                dialogComposer.e(-1113030915)
                val arrangement = r0.d_2.a
                val verticalArrangement = arrangement.f()
                val alignment = a_2.a
                val columnPolicy: z_2 = l_2.a(verticalArrangement, alignment.j(), dialogComposer, 0)
                dialogComposer.e(1376089394)
                val density: z2.d_2 = dialogComposer.l(m0_2.e())
                val layoutDirection: q_2 = dialogComposer.l(m0_2.j())
                val viewConfiguration: u1_2 = dialogComposer.l(m0_2.n())
                val nodeCompanion = g2.a_2.n
                val constructor = nodeCompanion.a()
                val materialized = u_2.b(columnModifier)
                if (dialogComposer.u() !is e_2) {
                    h_2.c()
                }
                dialogComposer.r()
                if (dialogComposer.m()) {
                    dialogComposer.x(constructor)
                }
                else {
                    dialogComposer.F()
                }
                dialogComposer.t()
                // The column node gets the policy, density, layout direction and view
                // configuration read just above, in this fixed order; the row below repeats the
                // same sequence with its own values.
                val columnUpdater = a2_2.a(dialogComposer)
                a2_2.c(columnUpdater, columnPolicy, nodeCompanion.d())
                a2_2.c(columnUpdater, density, nodeCompanion.b())
                a2_2.c(columnUpdater, layoutDirection, nodeCompanion.c())
                a2_2.c(columnUpdater, viewConfiguration, nodeCompanion.f())
                dialogComposer.h()
                materialized.invoke(g1_2.a(g1_2.b(dialogComposer)), dialogComposer, 0)
                dialogComposer.e(2058660585)
                dialogComposer.e(276693625)
                val columnScope: m_2 = n_2.a
                // The header image comes from the pickup-header drawable resource, with null as
                // its second argument, and uses the same fill-width chain as the column.
                o_2.a(c_2.c(Assets.Other.INSTANCE.getPickupHeader().getDrawableResId(), dialogComposer, 0), null, q0_2.z(q0_2.n(modifier, 0.0f, 1, null), null, false, 3, null), null, e2.d_2.a.a(), 0.0f, null, dialogComposer, 25016, 104)
                val dialog = L10n.Ride.Create.Route.AddPickupPointsDialog.INSTANCE
                val spacings = TalroMexSpacings.INSTANCE
                // The title and the body (a few lines below) are given identical spacing
                // arguments: spacing5, spacing4, spacing5 and 0.
                val titleModifier = f0_2.m(modifier, spacings.getSpacing5_D9Ej5fM(), spacings.getSpacing4_D9Ej5fM(), spacings.getSpacing5_D9Ej5fM(), 0.0f, 8, null)
                val regularTitle = theme.getTypography(dialogComposer, 8).getRegularTitle()
                e2_2.c(dialog.getTitle(), titleModifier, 0x0L, 0x0L, null, null, null, 0x0L, null, null, 0x0L, 0, false, 0, null, regularTitle, dialogComposer, 0, 0, 32764)
                val bodyModifier = f0_2.m(modifier, spacings.getSpacing5_D9Ej5fM(), spacings.getSpacing4_D9Ej5fM(), spacings.getSpacing5_D9Ej5fM(), 0.0f, 8, null)
                // bodyStyle is derived from the theme's body typography together with the
                // foreground gray 70 colour, so the body differs from the title in style and
                // colour.
                val bodyStyle = y_2.c(theme.getTypography(dialogComposer, 8).getBody(), theme.getColors(dialogComposer, 8).getForegroundGray70_0d7_KjU(), 0x0L, null, null, null, null, null, 0x0L, null, null, null, 0x0L, null, null, null, null, 0x0L, null, 262142, null)
                e2_2.c(dialog.getBody(), bodyModifier, 0x0L, 0x0L, null, null, null, 0x0L, null, null, 0x0L, 0, false, 0, null, bodyStyle, dialogComposer, 0, 0, 32764)
                // The row is placed through columnScope with alignment.i() and gets spacing5 and
                // spacing3, separate from the text spacings.
                val rowModifier = f0_2.j(columnScope.a(modifier, alignment.i()), spacings.getSpacing5_D9Ej5fM(), spacings.getSpacing3_D9Ej5fM())
                // Row holding the cancel and accept buttons
                dialogComposer.e(-1989997165)
                val rowPolicy: z_2 = r0.m0_2.b(arrangement.e(), alignment.k(), dialogComposer, 0)
                dialogComposer.e(1376089394)
                val rowDensity: z2.d_2 = dialogComposer.l(m0_2.e())
                val rowLayoutDirection: q_2 = dialogComposer.l(m0_2.j())
                val rowViewConfiguration: u1_2 = dialogComposer.l(m0_2.n())
                val rowConstructor = nodeCompanion.a()
                val rowMaterialized = u_2.b(rowModifier)
                if (dialogComposer.u() !is e_2) {
                    h_2.c()
                }
                dialogComposer.r()
                if (dialogComposer.m()) {
                    dialogComposer.x(rowConstructor)
                }
                else {
                    dialogComposer.F()
                }
                dialogComposer.t()
                val rowUpdater = a2_2.a(dialogComposer)
                a2_2.c(rowUpdater, rowPolicy, nodeCompanion.d())
                a2_2.c(rowUpdater, rowDensity, nodeCompanion.b())
                a2_2.c(rowUpdater, rowLayoutDirection, nodeCompanion.c())
                a2_2.c(rowUpdater, rowViewConfiguration, nodeCompanion.f())
                dialogComposer.h()
                rowMaterialized.invoke(g1_2.a(g1_2.b(dialogComposer)), dialogComposer, 0)
                dialogComposer.e(2058660585)
                dialogComposer.e(-326682362)
                val rowScope: o0_2 = o0_2.a
                val backgroundPlain = theme.getColors(dialogComposer, 8).getBackgroundPlain_0d7_KjU()
                val singletons = `ComposableSingletons$OfferRideTabViewKt`.INSTANCE
                // Cancel reports to onAddPickUpPointsDialogCancelled. Its label comes from shared
                // singleton lambda 1.
                Button2Kt.Button2_Y0xEhic({ viewModel.onAddPickUpPointsDialogCancelled() }, null, backgroundPlain, 0x0L, false, singletons.`getLambda_1$app_amovensRelease`(), dialogComposer, 196608, 26)
                // Accept reports to onAddPickUpPointsDialogAccepted and takes its label from
                // singleton lambda 2. It reads the same plain background colour again instead of
                // reusing backgroundPlain.
                Button2Kt.Button2_Y0xEhic({ viewModel.onAddPickUpPointsDialogAccepted() }, null, theme.getColors(dialogComposer, 8).getBackgroundPlain_0d7_KjU(), 0x0L, false, singletons.`getLambda_2$app_amovensRelease`(), dialogComposer, 196608, 26)
                // These ten calls follow the row's children and then the column's. Any change to
                // the nesting above has to be reflected here in the same order.
                dialogComposer.K()
                dialogComposer.K()
                dialogComposer.L()
                dialogComposer.K()
                dialogComposer.K()
                dialogComposer.K()
                dialogComposer.K()
                dialogComposer.L()
                dialogComposer.K()
                dialogComposer.K()
            }
        }, restartComposer, 390, 2)
    }
    // When w() returns a scope, the lambda handed to scope.a re-invokes this function with the
    // same flag and view model, and with changed having its lowest bit set.
    val scope = restartComposer.w()
    if (scope != null) {
        scope.a { recomposeComposer: i_2?, _: Int ->
            AddPickupPointsDialog(showAddPickUpPointsDialog, viewModel, recomposeComposer, changed or 1)
        }
    }
}

/**
 * Renders the dialog with its flag forced to true inside TalroMexTheme, using a view model built
 * from fresh interactors, so the dialog can be seen without any screen state.
 */
private fun AddPickupPointsDialogPreview(composer: i_2?, changed: Int) {
    val restartComposer = composer!!.p(-75010934)
    // The body is skipped only when changed is exactly 0 and s() returns true. Any nonzero
    // changed, including the value 1 set by the restart lambda below, runs it.
    if (changed == 0 && restartComposer.s()) {
        restartComposer.A()
    }
    else {
        // One storage, backed by DummySharedPreferences, is shared by both feature-discovery
        // interactors, so their reads and writes go to the same place.
        val featureDiscoveryStorage = FeatureDiscoveryStorage(DummySharedPreferences)
        ThemesKt.TalroMexTheme(j_2.a(restartComposer, 0), j1.c_2.b(restartComposer, -819896750, true) { themeComposer: i_2, themeChanged: Int ->
            if ((themeChanged and 0xb xor 2) == 0 && themeComposer.s()) {
                themeComposer.A()
            }
            else {
                // A new view model is constructed each time this lambda body runs. Nothing here
                // keeps it between runs.
                val offerRideTabViewModel = OfferRideTabViewModel(CreateRideDraftInteractor(), GetFeatureDiscoveryPendingInteractor(featureDiscoveryStorage), SetFeatureDiscoveryPendingInteractor(featureDiscoveryStorage))
                AddPickupPointsDialog(true, offerRideTabViewModel, themeComposer, 70)
            }
        }, restartComposer, 48, 0)
    }
    val scope = restartComposer.w()
    if (scope != null) {
        scope.a { recomposeComposer: i_2?, _: Int ->
            AddPickupPointsDialogPreview(recomposeComposer, changed or 1)
        }
    }
}

/**
 * Draws the whole tab. The top bar holds the title from the view model args, a view-route action
 * that appears only for a valid route, and the caller's avatar menu. The body is a constraint
 * layout with the inflated route form above a fixed Next button, plus the two dialogs. Every
 * interaction calls into viewModel, and the screen follows whatever state the scaffold passes
 * back.
 */
public fun OfferRideTabView(avatarMenuAction: Function3<TalroMexTopAppBarActionsScope, i_2, Int, Unit>, systemUiController: e8.c_2, viewModel: OfferRideTabViewModel, composer: i_2?, changed: Int) {
    val restartComposer = composer!!.p(151367406)
    ScreenScaffoldKt.ScreenScaffold(viewModel, null, null, null, j1.c_2.b(restartComposer, -819893752, true) { topBarComposer: i_2, topBarChanged: Int ->
        if ((topBarChanged and 0xb xor 2) == 0 && topBarComposer.s()) {
            topBarComposer.A()
        }
        else {
            TalroMexTopAppBarKt.TalroMexTopAppBar_3f6hBDE(j1.c_2.b(topBarComposer, -819893727, true) { titleScope: TalroMexTopAppBarTitleScope, titleComposer: i_2, titleChanged: Int ->
                var dirty = titleChanged
                // If the caller set none of the bits in 0xe, bit 4 or bit 2 is added depending on
                // N(titleScope). For example, a changed of 0 becomes 4 or 2.
                if ((titleChanged and 0xe) == 0) {
                    dirty = dirty or if (titleComposer.N(titleScope)) 4 else 2
                }
                // The body is skipped only when the masked bits equal 0x12 and s() is true. For
                // example, a dirty of 0x12 gives 0x12 and 0x5b = 0x12, and 0x12 xor 0x12 = 0, so
                // it skips. A dirty of 4 gives 0 xor 0x12 = 0x12, so it runs.
                if ((dirty and 0x5b xor 0x12) == 0 && titleComposer.s()) {
                    titleComposer.A()
                }
                else {
                    // dirty shl 9 and 0x1c00 moves the scope bits 1 to 3 up to bits 10 to 12. For
                    // example, a dirty of 4 becomes 0x800.
                    titleScope.Title(viewModel.getArgs().getTitle(), null, TalroMexTheme.INSTANCE.getTypography(titleComposer, 8).getMediumTitle(), titleComposer, dirty shl 9 and 0x1c00, 2)
                }
            }, null, null, systemUiController, 0x0L, j1.c_2.b(topBarComposer, -819893282, true) { actionsScope: TalroMexTopAppBarActionsScope, actionsComposer: i_2, actionsChanged: Int ->
                var dirty = actionsChanged
                if ((actionsChanged and 0xe) == 0) {
                    dirty = dirty or if (actionsComposer.N(actionsScope)) 4 else 2
                }
                if ((dirty and 0x5b xor 0x12) == 0 && actionsComposer.s()) {
                    actionsComposer.A()
                }
                else {
                    // The route action is only offered once the route is valid
                    val contents = n1_2.b(viewModel.getStateFlow(), null, actionsComposer, 8, 1).getValue().contentsOrNull()
                    val route = contents?.getRoute()
                    if (route != null && EditableRideRouteLogic.INSTANCE.isValidRoute(route)) {
                        actionsScope.TextAction(L10n.Ride.Create.INSTANCE.getViewRoute(), { viewModel.onViewRouteClicked() }, null, actionsComposer, dirty shl 9 and 0x1c00, 4)
                    }
                }
            }, j1.c_2.b(topBarComposer, -819894079, true) { actionsScope: TalroMexTopAppBarActionsScope, actionsComposer: i_2, actionsChanged: Int ->
                var dirty = actionsChanged
                if ((actionsChanged and 0xe) == 0) {
                    dirty = dirty or if (actionsComposer.N(actionsScope)) 4 else 2
                }
                if ((dirty and 0x5b xor 0x12) == 0 && actionsComposer.s()) {
                    actionsComposer.A()
                }
                else {
                    // The avatar menu receives the scope bits (dirty and 0xe) plus bits 1 to 3 of
                    // the outer changed, shifted into 0x70. For example, a changed of 2 becomes
                    // 16.
                    avatarMenuAction.invoke(actionsScope, actionsComposer, dirty and 0xe or (changed shl 3 and 0x70))
                }
            }, topBarComposer, changed shl 6 and 0x1c00 or 0x1b0006, 22)
        }
    }, null, j1.c_2.b(restartComposer, -819894251, true) { _: g_2, innerPaddingModifier: h0_2, screenStateWithContents: ScreenState.ScreenStateWithContents<OfferRideTabScreenContents>, contentComposer: i_2, contentChanged: Int ->
        var dirty = contentChanged
        // Bits in 0x70 record innerPaddingModifier (32 or 16) and bits in 0x380 record the screen
        // state (256 or 128). Each is computed only when the caller left those bits empty.
        if ((contentChanged and 0x70) == 0) {
            dirty = (if (contentComposer.N(innerPaddingModifier)) 32 else 16) or contentChanged
        }
        if ((contentChanged and 0x380) == 0) {
            dirty = dirty or if (contentComposer.N(screenStateWithContents)) 256 else 128
        }
        // Skipping requires dirty and 0x16d1 to equal 0x490, meaning padding 16, state 128 and
        // 0x400. For example, a dirty of 0x490 gives 0x490 xor 0x490 = 0. A dirty of 0x4b0
        // (padding 32) gives 0x20, so the body runs.
        if ((dirty and 0x16d1 xor 0x490) == 0 && contentComposer.s()) {
            contentComposer.A()
        }
        else {
            // The state type is the with-contents variant, so contents is read directly without a
            // null check. The update lambda below captures this value.
            val contents = screenStateWithContents.getContents()
            // The layout modifier combines the plain background colour with the scaffold's
            // innerPaddingModifier, so the route form and button sit inside the scaffold padding.
            val modifier = f0_2.h(b_2.b(q0_2.l(f_2.s, 0.0f, 1, null), TalroMexTheme.INSTANCE.getColors(contentComposer, 8).getBackgroundPlain_0d7_KjU(), null, 2, null), innerPaddingModifier)
            // Constraint layout with the route contents above the fixed action button
            contentComposer.e(-270267499)
            contentComposer.e(-3687241)
            // Each of the three values below is built only when f() returns the same object as the
            // companion's a(). Otherwise the object f() returns is cast and reused, so measurer,
            // constraintScope and the false-initialised state keep their identity across runs.
            var rememberedMeasurer = contentComposer.f()
            val composerCompanion = i_2.a
            if (rememberedMeasurer === composerCompanion.a()) {
                rememberedMeasurer = b3.y_2()
                contentComposer.G(rememberedMeasurer)
            }
            contentComposer.K()
            val measurer = rememberedMeasurer as b3.y_2
            contentComposer.e(-3687241)
            var rememberedScope = contentComposer.f()
            if (rememberedScope === composerCompanion.a()) {
                rememberedScope = b3.l_2()
                contentComposer.G(rememberedScope)
            }
            contentComposer.K()
            val constraintScope = rememberedScope as b3.l_2
            contentComposer.e(-3687241)
            var rememberedState = contentComposer.f()
            if (rememberedState === composerCompanion.a()) {
                rememberedState = n1_2.g(false, null, 2, null)
                contentComposer.G(rememberedState)
            }
            contentComposer.K()
            // The returned pair gives the measure policy for the layout below and the
            // onHelpersChanged callback that is invoked at the end of the layout lambda.
            val (measurePolicy, onHelpersChanged) = b3.j_2.f(257, constraintScope, rememberedState as c1.o0_2, measurer, contentComposer, 4544)
            u_2.a(k2.o_2.b(modifier, false, { semantics: k2.v_2 -> b3.a0_2.a(semantics, measurer) }, 1, null), j1.c_2.b(contentComposer, -819893854, true) { layoutComposer: i_2, layoutChanged: Int ->
                if ((layoutChanged and 0xb xor 2) == 0 && layoutComposer.s()) {
                    layoutComposer.A()
                }
                else {
                    // The hash is taken before the children are declared so it can be compared
                    // with constraintScope.b() afterwards.
                    val helpersHashCode = constraintScope.b()
                    constraintScope.c()
                    // scopeChanged is fixed at 8, so 8 and 0xe is nonzero and N(constraintScope)
                    // is never consulted. scopeDirty stays 8, and 8 and 0x5b = 8, xor 0x12 = 0x1a,
                    // so this inner body is never skipped.
                    val scopeChanged = 8
                    var scopeDirty = scopeChanged
                    if ((scopeChanged and 0xe) == 0) {
                        scopeDirty = scopeDirty or if (layoutComposer.N(constraintScope)) 4 else 2
                    }
                    if ((scopeDirty and 0x5b xor 0x12) == 0 && layoutComposer.s()) {
                        layoutComposer.A()
                    }
                    else {
                        // The order matters: the first reference from refs is used for the Next
                        // button and the second for the route content.
                        val refs = constraintScope.f()
                        val actionButtonRef = refs.a()
                        val routeContentRef = refs.b()
                        layoutComposer.e(-3687241)
                        var rememberedAdapter = layoutComposer.f()
                        val layoutComposerCompanion = i_2.a
                        if (rememberedAdapter === layoutComposerCompanion.a()) {
                            // The adapter is created only once and routes item edits and removals
                            // to the view model. The factory attaches this same instance, and
                            // later updates only change its mode and items.
                            rememberedAdapter = EditableRideRouteAdapter(viewModel::onRideRouteItemEdit, viewModel::onRideRouteItemRemove, true)
                            layoutComposer.G(rememberedAdapter)
                        }
                        layoutComposer.K()
                        val adapter = rememberedAdapter as EditableRideRouteAdapter
                        // The factory runs when the binding is inflated. It wires every listener
                        // once, and they call the view model directly, except the pickup hint,
                        // which opens the benefits sheet through MainActivity.
                        val factory = { inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean ->
                            ActivityOfferRideInnerContentsBinding.inflate(inflater, parent, attachToParent).apply {
                                editableRideRouteView.setAdapter(adapter)
                                duplicateRideCell.setOnClickListener { viewModel.onDuplicateRideClicked() }
                                addViaPointButton.setOnClickListener { viewModel.onAddViaPointButtonClicked() }
                                pickupHint.setOnClickListener { onPickupHintClicked() }
                                dateTimesCell.setOnClickListener { viewModel.onDateTimesClicked() }
                                viaHighwayCell.setCheckedChangeListener(viewModel::onViaHighwayChanged)
                                viaFerryCell.setCheckedChangeListener(viewModel::onViaFerryChanged)
                                // Partial-route changes are forwarded as a plain Boolean to
                                // onAllowPartialRouteCheckChanged.
                                partialRouteCheck.setCheckedChangeListener { checked: Boolean -> viewModel.onAllowPartialRouteCheckChanged(checked) }
                            }
                        }
                        val layoutModifier = f_2.s
                        layoutComposer.e(-3686930)
                        // The constrain block captures actionButtonRef, so it is rebuilt when
                        // N(actionButtonRef) is true or when no block has been stored yet.
                        // Otherwise the stored block is reused.
                        val refChanged = layoutComposer.N(actionButtonRef)
                        var rememberedConstrainBlock = layoutComposer.f()
                        if (refChanged || rememberedConstrainBlock === layoutComposerCompanion.a()) {
                            rememberedConstrainBlock = { constrain: b3.e_2 ->
                                b3.v_2.a_2.a(constrain.g(), constrain.e().e(), 0.0f, 0.0f, 6, null)
                                b3.v_2.a_2.a(constrain.b(), actionButtonRef.e(), 0.0f, 0.0f, 6, null)
                                constrain.n(b3.t_2.a_5.a())
                            }
                            layoutComposer.G(rememberedConstrainBlock)
                        }
                        layoutComposer.K()
                        // Every update pushes the full contents into the binding in this order:
                        // duplicate-ride cell, adapter mode, adapter items, via-point button,
                        // pickup hint, date cell, route options. setUseWaypointAsPickup always
                        // runs before setItems.
                        androidx.compose.ui.viewinterop.a_2.a(factory, constraintScope.d(layoutModifier, routeContentRef, rememberedConstrainBlock as Function1<b3.e_2, Unit>), { binding: ActivityOfferRideInnerContentsBinding ->
                            showDuplicateRide(binding, contents)
                            adapter.setUseWaypointAsPickup(contents.getRideDraftUIContents().getUseWaypointsAsPickup())
                            adapter.setItems(contents.getRoute())
                            showAddViaPointButton(binding, contents)
                            showPickupHint(binding, contents)
                            showDateTimes(binding, contents)
                            showRouteOptions(binding, contents, viewModel)
                        }, layoutComposer, 0, 0)
                        // The Next button is constrained through actionButtonRef and enabled
                        // according to OfferRideTabScreenLogic.getCanProceed for the current
                        // state. Clicks go to onActionButtonClicked.
                        FixedButtonKt.FixedButton_p9gR_Fk(L10n.Ride.Create.INSTANCE.getNext(), constraintScope.d(layoutModifier, actionButtonRef, { constrain: b3.e_2 ->
                            b3.v_2.a_2.a(constrain.b(), constrain.e().a(), 0.0f, 0.0f, 6, null)
                        }), { viewModel.onActionButtonClicked() }, 0x0L, 0x0L, 0x0L, false, OfferRideTabScreenLogic.INSTANCE.getCanProceed(screenStateWithContents), layoutComposer, 0, 120)
                        // Both dialogs sit inside the layout and show only when contents ask for
                        // them: the pickup dialog when the flag is true, the conflict dialog when
                        // the conflict time is non-null.
                        AddPickupPointsDialog(contents.getShowAddPickUpPointsDialog(), viewModel, layoutComposer, 64)
                        RideConflictDialog(contents.getRideConflictDateTime(), viewModel, layoutComposer, 72)
                    }
                    // If declaring the children changed constraintScope.b(), onHelpersChanged runs
                    // so the layout can react to the changed helpers.
                    if (constraintScope.b() != helpersHashCode) {
                        onHelpersChanged.invoke()
                    }
                }
            }, measurePolicy, contentComposer, 48, 0)
            contentComposer.K()
        }
    }, restartComposer, 1597448, 46)
    val scope = restartComposer.w()
    if (scope != null) {
        scope.a { recomposeComposer: i_2?, _: Int ->
            OfferRideTabView(avatarMenuAction, systemUiController, viewModel, recomposeComposer, changed or 1)
        }
    }
}

/**
 * Shows nothing while time is null. Otherwise it shows a message built from the conflicting ride's
 * time and date, with a single button. Both the dialog's first callback and the button call
 * onRideConflictDialogDismissed, so either path clears the conflict through the view model.
 */
private fun RideConflictDialog(time: BackendDateTime?, viewModel: OfferRideTabViewModel, composer: i_2?, changed: Int) {
    val restartComposer = composer!!.p(-1668386156)
    if (time != null) {
        // The same zone is used for both parts of the message, so the time and the date describe
        // the same instant.
        val zone = org.threeten.bp.j_2.u()
        val alreadyBooked = L10n.Ride.SelectDates.AlreadyBooked.INSTANCE
        val message = with(DateAndTimeFormattingExtensions.INSTANCE) {
            // The time (SMALL format) is the first argument to message and the date (MEDIUM
            // format) is the second. Each is derived separately from the same localized date-time.
            alreadyBooked.message(time.toLocalizedDateTime(zone).toBackendTime().toPresentationString(FormattingSize.SMALL), time.toLocalizedDateTime(zone).toBackendDate().toPresentationString(zone, FormattingSize.MEDIUM))
        }
        val backgroundPlain = TalroMexTheme.INSTANCE.getColors(restartComposer, 8).getBackgroundPlain_0d7_KjU()
        a1.b_2.a({ viewModel.onRideConflictDialogDismissed() }, j1.c_2.b(restartComposer, -819897597, true) { buttonComposer: i_2, buttonChanged: Int ->
            if ((buttonChanged and 0xb xor 2) == 0 && buttonComposer.s()) {
                buttonComposer.A()
            }
            else {
                Button2Kt.Button2_Y0xEhic({ viewModel.onRideConflictDialogDismissed() }, null, TalroMexTheme.INSTANCE.getColors(buttonComposer, 8).getBackgroundPlain_0d7_KjU(), 0x0L, false, `ComposableSingletons$OfferRideTabViewKt`.INSTANCE.`getLambda_3$app_amovensRelease`(), buttonComposer, 196608, 26)
            }
        }, null, null, `ComposableSingletons$OfferRideTabViewKt`.INSTANCE.`getLambda_4$app_amovensRelease`(), j1.c_2.b(restartComposer, -819897389, true) { textComposer: i_2, textChanged: Int ->
            if ((textChanged and 0xb xor 2) == 0 && textComposer.s()) {
                textComposer.A()
            }
            else {
                // The message is formatted once, outside this lambda, and passed into the dialog's
                // text lambda.
                e2_2.c(message, null, 0x0L, 0x0L, null, null, null, 0x0L, null, null, 0x0L, 0, false, 0, null, null, textComposer, 0, 0, 65534)
            }
        }, null, backgroundPlain, 0x0L, null, restartComposer, 221232, 844)
    }
    val scope = restartComposer.w()
    if (scope != null) {
        scope.a { recomposeComposer: i_2?, _: Int ->
            RideConflictDialog(time, viewModel, recomposeComposer, changed or 1)
        }
    }
}

/**
 * Builds three benefit paragraphs in a fixed order (flexibility, seat reuse, more requests) and
 * opens the text bottom sheet with the benefits title. The root view's context must be
 * MainActivity, because the cast fails otherwise.
 */
public fun ActivityOfferRideInnerContentsBinding.onPickupHintClicked() {
    val title = L10n.Ride.PickupPoints.Benefits.INSTANCE.getTitle()
    val flexibility = L10n.Ride.PickupPoints.Benefits.Flexibility.INSTANCE
    val seatReuse = L10n.Ride.PickupPoints.Benefits.SeatReuse.INSTANCE
    val moreRequests = L10n.Ride.PickupPoints.Benefits.MoreRequests.INSTANCE
    val paragraphs = listOf(
        Paragraph(flexibility.getTitle(), Content.Body(flexibility.getBody())),
        Paragraph(seatReuse.getTitle(), Content.Body(seatReuse.getBody())),
        Paragraph(moreRequests.getTitle(), Content.Body(moreRequests.getBody()))
    )
    val context = getRoot().getContext()
    (context as MainActivity).getTextBottomSheetPage().go(title, paragraphs = Paragraphs(paragraphs))
}

private fun showAddViaPointButton(binding: ActivityOfferRideInnerContentsBinding, contents: OfferRideTabScreenContents) {
    // The button shows only for a valid route with fewer entries than getMaxWaypointsCount. For
    // example, with a maximum of 5, a valid 4-entry route shows it and a 5-entry route hides it.
    if (EditableRideRouteLogic.INSTANCE.isValidRoute(contents.getRoute()) && contents.getRoute().size < contents.getRideDraftUIContents().getMaxWaypointsCount()) {
        // The label depends on the mode: pickup-point wording when waypoints act as pickups,
        // via-point wording otherwise.
        binding.addViaPointButton.setText(if (!contents.getRideDraftUIContents().getUseWaypointsAsPickup()) L10n.Ride.Create.INSTANCE.getAddViaPoint() else L10n.Ride.Create.INSTANCE.getAddPickupPoint())
        binding.addViaPointButton.setVisibility(0)
    }
    else {
        // 8 is View.GONE, so the button also stops taking layout space.
        binding.addViaPointButton.setVisibility(8)
    }
}

private fun showDateTimes(binding: ActivityOfferRideInnerContentsBinding, contents: OfferRideTabScreenContents) {
    val dateTimes = contents.getRideDraftUIContents().getDateTimes()
    val formCell = binding.dateTimesCell
    var text: String?
    if (dateTimes.isEmpty()) {
        text = null
    }
    else if (dateTimes.size == 1) {
        val zone = org.threeten.bp.j_2.u()
        val time = dateTimes.first().toLocalizedDateTime(zone)
        // Fall back to the short format when the medium one doesn't fit on a single line
        text = with(DateAndTimeFormattingExtensions.INSTANCE) {
            val mediumText = time.toPresentationString(zone, FormattingSize.MEDIUM)
            // If the medium text does not fit on one line in the cell, the SMALL format of the
            // same time is used instead.
            if (binding.dateTimesCell.willTextFitInWidthSingleLine(mediumText)) mediumText else time.toPresentationString(zone, FormattingSize.SMALL)
        }
    }
    else {
        // The count is passed as a string. For example, 3 selected dates pass "3" to
        // multipleDatesSelected.
        text = L10n.Ride.Create.Departure.INSTANCE.multipleDatesSelected(dateTimes.size.toString())
    }
    formCell.setText(text)
}

private fun showDuplicateRide(binding: ActivityOfferRideInnerContentsBinding, contents: OfferRideTabScreenContents) {
    var gone: Int
    var visible: Int
    // The duplicate cell and both spacers always share one visibility: View.VISIBLE (0) when
    // earlier rides were created, View.GONE (8) otherwise.
    if (contents.getRideCreateRoute().getCreatedPreviousRides()) {
        binding.duplicateRideCell.setVisibility(0)
        binding.duplicateCellTopSpacing.setVisibility(0)
        visible = 0
        binding.duplicateCellBottomSpacing.setVisibility(visible)
    }
    else {
        gone = 8
        binding.duplicateRideCell.setVisibility(gone)
        binding.duplicateCellTopSpacing.setVisibility(gone)
        binding.duplicateCellBottomSpacing.setVisibility(gone)
    }
}

/**
 * The hint shows only in pickup mode. Its text is the body, then ". ", then the action, so a body
 * B and an action A give "B. A". Only the action part is passed for the font and colour styling.
 */
private fun showPickupHint(binding: ActivityOfferRideInnerContentsBinding, contents: OfferRideTabScreenContents) {
    if (contents.getRideDraftUIContents().getUseWaypointsAsPickup()) {
        val addPickupPointsHint = L10n.Ride.Create.Route.AddPickupPointsHint.INSTANCE
        val action = addPickupPointsHint.getAction()
        binding.pickupHint.setText(StringUtils.INSTANCE.makePartsFontAndColored(binding.getRoot().getContext(), com.amovens.pruebandroid.R.font.larsseit_regular, dk.talromex.R.color.gm_blue80, "${addPickupPointsHint.getBody()}. $action", action))
        binding.pickupHint.setVisibility(0)
    }
    else {
        binding.pickupHint.setVisibility(8)
    }
}

/**
 * Refreshes the detour text, the highway and ferry switches, and the partial-route option from the
 * current contents. Each call replaces the detour click listener, so a tap uses the contents from
 * the latest update.
 */
private fun showRouteOptions(binding: ActivityOfferRideInnerContentsBinding, contents: OfferRideTabScreenContents, viewModel: OfferRideTabViewModel) {
    val detourPreferenceCell = binding.detourPreferenceCell
    detourPreferenceCell.setText(contents.getRideDraftUIContents().getDetourPreference().asDriverPresentationString())
    binding.detourPreferenceCell.setOnClickListener {
        val detourPreferenceOptions = contents.getRideCreateRoute().getDetourPreferenceOptions()
        // indexOf returns -1 if the current preference is not among the offered options. That
        // value is passed on as selectedIndex unchanged.
        val indexOf = detourPreferenceOptions.indexOf(contents.getRideDraftUIContents().getDetourPreference())
        val context = binding.getRoot().getContext()
        val singleChoiceStringsBottomSheetPage = (context as MainActivity).getSingleChoiceStringsBottomSheetPage()
        val detourOptions = L10n.Ride.Create.DetourOptions.INSTANCE
        val title = detourOptions.getTitle()
        val subtitle = detourOptions.getSubtitle()
        val optionTexts = detourPreferenceOptions.map { it.asDriverPresentationString() }
        // The selected index is mapped back through the same options list, so the view model
        // receives the option object rather than its text.
        singleChoiceStringsBottomSheetPage.go(title, subtitle, options = optionTexts, selectedIndex = indexOf) { index: Int ->
            viewModel.onDetourPreferenceChanged(detourPreferenceOptions[index])
        }
    }
    // The highway and ferry switches are set from the draft and then shown only when the contents
    // allow them. Visibility 0 is View.VISIBLE and 8 is View.GONE.
    binding.viaHighwayCell.setChecked(contents.getRideDraftUIContents().getViaHighway(), true)
    val viaHighwayCell = binding.viaHighwayCell
    var visibility: Int
    if (contents.getShowViaHighway()) {
        visibility = 0
    }
    else {
        visibility = 8
    }
    viaHighwayCell.setVisibility(visibility)
    binding.viaFerryCell.setChecked(contents.getRideDraftUIContents().getViaFerry(), true)
    val viaFerryCell = binding.viaFerryCell
    if (contents.getShowViaFerry()) {
        visibility = 0
    }
    else {
        visibility = 8
    }
    viaFerryCell.setVisibility(visibility)
    val partialRouteCheck = binding.partialRouteCheck
    val partialRouteTitle: String
    // Pickup mode labels the partial-route switch as booking anywhere along the route. Otherwise
    // it reads as allowing a partial route.
    if (contents.getRideDraftUIContents().getUseWaypointsAsPickup()) {
        partialRouteTitle = L10n.Ride.Create.INSTANCE.getRouteOptionsBookAnywhereAlongRoute()
    }
    else {
        partialRouteTitle = L10n.Ride.Create.INSTANCE.getRouteOptionsAllowPartial()
    }
    partialRouteCheck.setTitle(partialRouteTitle)
    binding.partialRouteCheck.setChecked(contents.getRideDraftUIContents().getFlexBooking(), true)
    // The disclaimer is visible only in pickup mode, the same condition that selects the
    // book-anywhere title above.
    binding.partialRouteDisclaimer.setVisibility(if (!contents.getRideDraftUIContents().getUseWaypointsAsPickup()) 8 else 0)
}
