/*
 * Composes the location-selection screen inside a constraint scope. It takes four references from
 * scope.r() and composes, in order: the query view, the results view, a map box and a fourth
 * activity view, each placed by a cached constraint block. The map box stacks MapView, a search
 * button driven by a cached flag, a marker animation chosen by needsRefining, and a refine button
 * driven by a waypoint comparison. scope.j() is sampled before and after this work, so
 * onHelpersChanged is scheduled only when the value moved during the pass.
 */
package dk.talromex.screens.selectlocation

import A9.d_2

import K0.F1_2
import K0.P_2
import K0.j_2
import K0.m_2
import K0.p_2
import K0.r0_2

import V1.o_2

import W0.c_2

import androidx.compose.foundation.layout.G_2
import androidx.compose.foundation.layout.M_2
import androidx.compose.foundation.layout.h_2

import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.screens.ScreenState
import dk.talromex.utils.extensions.getRadius
import dk.talromex.view.animation.AnimatedView

import o0.b_2

import v1.g_2

class ConstraintLayoutContentBuilder(
    private val contentTracker: r0_2<Unit>,
    private val scope: o_2,
    private val onHelpersChanged: () -> Unit,
    private val activity: SelectLocationActivity,
    private val contents: SelectLocationScreenContents,
    private val stage: LocationSelectionStage,
    private val lockUserScroll: (Boolean) -> Unit,
    private val cameraPositionState: d_2,
    private val screenStateWithContents: ScreenState.ScreenStateWithContents
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // This is the same early exit as in ConstraintLayoutContentBlock. A skipped call leaves
        // contentTracker and scope untouched.
        if (changed and 3 == 2 && composer.j()) {
            composer.L()
            return
        }
        if (p_2.J()) {
            p_2.S(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)")
        }
        contentTracker.value = Unit
        // The value is kept for the comparison at the end of the pass.
        val helpersHash = scope.j()
        scope.k()
        val scope2 = scope
        composer.U(568810515)
        // Usage below fixes the roles: refs2 places the map box, refs3 the query view, component3
        // the results view, and component4 the last view.
        val refs = scope2.r()
        val refs2 = refs.a()
        val refs3 = refs.b()
        val component3 = refs.c()
        val component4 = refs.d()
        val modifierCompanion = W0.i_2.a_5
        composer.U(1958012169)
        // QueryViewConstraintBlock has no inputs. It is stored on the first pass, when B returns
        // the companion's a() value, and reused on every later pass.
        var queryConstraints = composer.B()
        val companion = m_2.a
        if (queryConstraints === companion.a()) {
            queryConstraints = QueryViewConstraintBlock
            composer.s(queryConstraints)
        }
        composer.O()
        activity.LocationSearchQueryView(contents, scope2.p(modifierCompanion, refs3, queryConstraints as Function1<Any?, Unit>), composer, 0)
        composer.U(1958022359)
        // Using or rather than || makes both T calls run on every pass. The block is rebuilt when
        // either refs3 or stage changed, since it captures both.
        val changed2 = composer.T(refs3) or composer.T(stage)
        var resultsConstraints = composer.B()
        if (changed2 || resultsConstraints === companion.a()) {
            resultsConstraints = SearchResultsConstraintBlock(refs3, stage)
            composer.s(resultsConstraints)
        }
        composer.O()
        activity.LocationSearchResultsView(contents, scope2.p(modifierCompanion, component3, resultsConstraints as Function1<Any?, Unit>), composer, 0)
        composer.U(1958058999)
        // The map block uses the same rule as the results block, keyed on refs3 and stage.
        val changed3 = composer.T(refs3) or composer.T(stage)
        var mapConstraints = composer.B()
        if (changed3 || mapConstraints === companion.a()) {
            mapConstraints = MapConstraintBlock(refs3, stage)
            composer.s(mapConstraints)
        }
        composer.O()
        val modifier3 = scope2.p(modifierCompanion, refs2, mapConstraints as Function1<Any?, Unit>)
        val alignment = c_2.a
        // The steps up to composer.u() set up the map box node. It is created with factory when
        // composer.g() is true, and composer.r() is called otherwise. The policy, the locals from
        // composer.q() and the materialized modifier are then passed to F1_2.c.
        val measurePolicy = h_2.h(alignment.o(), false)
        val compositeKeyHash = j_2.a(composer, 0)
        val localMap = composer.q()
        val materializedModifier = W0.h_2.e(composer, modifier3)
        val composeNodeCompanion = g_2.D
        val factory = composeNodeCompanion.a()
        if (composer.k() == null) {
            j_2.c()
        }
        composer.I()
        if (composer.g()) {
            composer.K(factory)
        } else {
            composer.r()
        }
        val nodeComposer = F1_2.a(composer)
        F1_2.c(nodeComposer, measurePolicy, composeNodeCompanion.c())
        F1_2.c(nodeComposer, localMap, composeNodeCompanion.e())
        val setCompositeKeyHash = composeNodeCompanion.b()
        // The key hash is written only on a fresh node or when B returns a different value, so an
        // unchanged hash is not set again.
        if (nodeComposer.g() || nodeComposer.B() != compositeKeyHash) {
            nodeComposer.s(compositeKeyHash)
            nodeComposer.o(compositeKeyHash, setCompositeKeyHash)
        }
        F1_2.c(nodeComposer, materializedModifier, composeNodeCompanion.d())
        val boxScope: b_2 = androidx.compose.foundation.layout.j_2.a
        val modifier4 = M_2.f(modifierCompanion, 0.0f, 1, null)
        // The MapContent lambda is rebuilt on each pass from contents, stage, cameraPositionState
        // and activity. The user location is passed as Hidden.
        MapView(true, lockUserScroll, UserLocationVisibility.Hidden, modifier4, cameraPositionState, null, S0.c_2.d(-490627366, true, MapContent(contents, stage, cameraPositionState, activity), composer, 54) as Function3<Any?, Any?, Any?, Unit>, composer, d_2.i shl 12 or 0x180d86, 32)
        val geocodedWaypointRefined = contents.geocodedWaypointRefined
        composer.U(-1509870339)
        val changedWaypoint = composer.T(geocodedWaypointRefined) or composer.T(cameraPositionState.u()?.a()?.y)
        var showSearchButton = composer.B()
        // The flag is cached per geocodedWaypointRefined and the visible map bounds, so a zoom
        // recomputes it.
        if (changedWaypoint || showSearchButton === companion.a()) {
            // Offer a new search once the visible map area is smaller than the required radius.
            val showButton = if (contents.geocodedWaypointRefined == contents.geocodedWaypointSearched) {
                // A null camera value or null bounds leaves radius null, which makes the flag
                // false.
                val bounds = cameraPositionState.u()?.a()?.y
                val radius = if (bounds != null) bounds.getRadius() else null
                // Example: with requiredRadius 1000 the threshold is 950. A radius of 900 sets the
                // flag, while 950 or 960 does not, because the comparison is strict.
                radius != null && radius < contents.requiredRadius * 0.95
            } else {
                // The search flag needs the refined and searched waypoints to be equal. The refine
                // flag computed below needs them to differ.
                false
            }
            showSearchButton = showButton
            composer.s(showSearchButton)
        }
        val boolValue = showSearchButton as Boolean
        composer.O()
        h0.d_2.f(boolValue, boxScope.e(M_2.h(modifierCompanion, 0.0f, 1, null), alignment.m()), null, null, null, S0.c_2.d(1427282728, true, SearchButton(activity), composer, 54) as Function3<Any?, Any?, Any?, Unit>, composer, 196608, 28)
        val needsRefining = with(SelectLocationScreenLogic) { screenStateWithContents.needsRefining }
        // While refining is needed, markerJump loops. Otherwise markerStill plays once.
        val animation = if (needsRefining) AnimationAssets.markerJump else AnimationAssets.markerStill
        val loopMode = if (needsRefining) AnimationAsset.LoopMode.LOOP else AnimationAsset.LoopMode.PLAY_ONCE
        val modifier5 = boxScope.e(M_2.i(M_2.v(modifierCompanion, R1.h_2.k(40)), R1.h_2.k(60)), alignment.e())
        AnimatedView(animation, loopMode, modifier5, null, null, null, composer, AnimationAsset.`$stable`, 56)
        val geocodedWaypointRefined2 = contents.geocodedWaypointRefined
        val geocodedWaypointSearched = contents.geocodedWaypointSearched
        // This flag has no cache and is compared on every pass, unlike the search flag.
        val waypointChanged = geocodedWaypointRefined2 != geocodedWaypointSearched
        val modifier6 = boxScope.e(G_2.i(modifierCompanion, SpacingTokens.spacing4), alignment.n())
        h0.d_2.f(waypointChanged, modifier6, null, null, null, S0.c_2.d(-796744673, true, RefineButtonContent(activity, contents), composer, 54) as Function3<Any?, Any?, Any?, Unit>, composer, 196608, 28)
        composer.u()
        composer.U(1958303972)
        // This block depends only on stage, so only a stage change reported by T rebuilds it.
        val changed4 = composer.T(stage)
        var poweredByConstraints = composer.B()
        if (changed4 || poweredByConstraints === companion.a()) {
            poweredByConstraints = LocationStageConstraintBlock(stage)
            composer.s(poweredByConstraints)
        }
        composer.O()
        activity.PoweredByGoogleView(scope2.p(modifierCompanion, component4, poweredByConstraints as Function1<Any?, Unit>), composer, 0)
        composer.O()
        // A different hash means the helpers changed during this pass, so onHelpersChanged is
        // handed to P_2.i.
        if (scope.j() != helpersHash) {
            P_2.i(onHelpersChanged, composer, 6)
        }
        if (p_2.J()) {
            p_2.R()
        }
    }
}
