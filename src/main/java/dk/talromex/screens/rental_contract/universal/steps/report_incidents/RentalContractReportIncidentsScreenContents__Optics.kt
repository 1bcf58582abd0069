package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal
import arrow.core.left
import arrow.core.right
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents

/**
 * Iso between [RentalContractReportIncidentsScreenContents] and a [Triple] of its properties:
 * carWasDamaged, rentalContractReportIncidents and the nullable supportPhoneBlocker.
 * */
inline val RentalContractReportIncidentsScreenContents.Companion.iso: PIso<RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents, Triple<Boolean, RentalContractReportIncidents, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Triple<Boolean, RentalContractReportIncidents, RentalContractMenuActions.Help.SupportPhoneBlocker?>> get() = PIso({ obj: RentalContractReportIncidentsScreenContents -> Triple(obj.carWasDamaged, obj.rentalContractReportIncidents, obj.supportPhoneBlocker) }, { (a, b, c): Triple<Boolean, RentalContractReportIncidents, RentalContractMenuActions.Help.SupportPhoneBlocker?> -> RentalContractReportIncidentsScreenContents(a, b, c) })

/**
 * Optional that focuses on the support phone blocker of a [RentalContractReportIncidentsScreenContents], present only when it is set.
 * */
inline val RentalContractReportIncidentsScreenContents.Companion.supportPhoneBlocker: POptional<RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = POptional({ tuple: RentalContractReportIncidentsScreenContents -> tuple.supportPhoneBlocker?.let { it.right() } ?: tuple.left() }, { tuple: RentalContractReportIncidentsScreenContents, b: RentalContractMenuActions.Help.SupportPhoneBlocker -> tuple.copy(supportPhoneBlocker = b) })

/**
 * Lens to the nullable support phone blocker of a [RentalContractReportIncidentsScreenContents].
 * */
inline val RentalContractReportIncidentsScreenContents.Companion.nullableSupportPhoneBlocker: PLens<RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = PLens({ it: RentalContractReportIncidentsScreenContents -> it.supportPhoneBlocker }, { tuple: RentalContractReportIncidentsScreenContents, b: RentalContractMenuActions.Help.SupportPhoneBlocker? -> tuple.copy(supportPhoneBlocker = b) })

/**
 * Lens to the [RentalContractReportIncidents] of a [RentalContractReportIncidentsScreenContents].
 * */
inline val RentalContractReportIncidentsScreenContents.Companion.rentalContractReportIncidents: PLens<RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents, RentalContractReportIncidents, RentalContractReportIncidents> get() = PLens({ it: RentalContractReportIncidentsScreenContents -> it.rentalContractReportIncidents }, { tuple: RentalContractReportIncidentsScreenContents, b: RentalContractReportIncidents -> tuple.copy(rentalContractReportIncidents = b) })

/**
 * Lens to the car-was-damaged flag of a [RentalContractReportIncidentsScreenContents].
 * */
inline val RentalContractReportIncidentsScreenContents.Companion.carWasDamaged: PLens<RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents, Boolean, Boolean> get() = PLens({ it: RentalContractReportIncidentsScreenContents -> it.carWasDamaged }, { tuple: RentalContractReportIncidentsScreenContents, b: Boolean -> tuple.copy(carWasDamaged = b) })

/**
 * Focuses on the support phone blocker of the focused [RentalContractReportIncidentsScreenContents], when it is set.
 * */
inline val <S> PIso<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PIso<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: PLens<S, S, RentalContractReportIncidents, RentalContractReportIncidents> get() = plus(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PIso<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: PLens<S, S, Boolean, Boolean> get() = plus(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PIso<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)

/**
 * Focuses on the support phone blocker of the focused [RentalContractReportIncidentsScreenContents], when it is set.
 * */
inline val <S> PLens<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PLens<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: PLens<S, S, RentalContractReportIncidents, RentalContractReportIncidents> get() = plus(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PLens<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: PLens<S, S, Boolean, Boolean> get() = plus(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PLens<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)

/**
 * Focuses on the support phone blocker of the focused [RentalContractReportIncidentsScreenContents], when it is set.
 * */
inline val <S> POptional<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> POptional<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: POptional<S, S, RentalContractReportIncidents, RentalContractReportIncidents> get() = plus(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> POptional<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: POptional<S, S, Boolean, Boolean> get() = plus(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> POptional<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)

/**
 * Focuses on the support phone blocker of the focused [RentalContractReportIncidentsScreenContents], when it is set.
 * */
inline val <S> PPrism<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PPrism<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: POptional<S, S, RentalContractReportIncidents, RentalContractReportIncidents> get() = plus(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PPrism<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: POptional<S, S, Boolean, Boolean> get() = plus(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PPrism<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> Getter<S, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: Getter<S, RentalContractReportIncidents> get() = plus(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> Getter<S, RentalContractReportIncidentsScreenContents>.carWasDamaged: Getter<S, Boolean> get() = plus(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> Getter<S, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: Getter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)

/**
 * Focuses on the support phone blocker of the focused [RentalContractReportIncidentsScreenContents], when it is set.
 * */
inline val <S> PSetter<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PSetter<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: PSetter<S, S, RentalContractReportIncidents, RentalContractReportIncidents> get() = plus(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PSetter<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: PSetter<S, S, Boolean, Boolean> get() = plus(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PSetter<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)

/**
 * Focuses on the support phone blocker of the focused [RentalContractReportIncidentsScreenContents], when it is set.
 * */
inline val <S> PTraversal<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PTraversal<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: PTraversal<S, S, RentalContractReportIncidents, RentalContractReportIncidents> get() = plus(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PTraversal<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: PTraversal<S, S, Boolean, Boolean> get() = plus(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PTraversal<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)

/**
 * Focuses on the support phone blocker of the focused [RentalContractReportIncidentsScreenContents], when it is set.
 * */
inline val <S> Fold<S, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> Fold<S, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: Fold<S, RentalContractReportIncidents> get() = plus(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> Fold<S, RentalContractReportIncidentsScreenContents>.carWasDamaged: Fold<S, Boolean> get() = plus(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> Fold<S, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)

/**
 * Focuses on the support phone blocker of the focused [RentalContractReportIncidentsScreenContents], when it is set.
 * */
inline val <S> PEvery<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PEvery<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: PEvery<S, S, RentalContractReportIncidents, RentalContractReportIncidents> get() = plus(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PEvery<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: PEvery<S, S, Boolean, Boolean> get() = plus(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> PEvery<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)
