package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import R4.a_2
import R4.b_2
import R4.c_2
import R4.d_2
import R4.e_2
import R4.f_2
import R4.h_2
import R4.i_2
import R4.j_2
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents

/**
 * Iso between [RentalContractReportIncidentsScreenContents] and a [Triple] of its properties:
 * carWasDamaged, rentalContractReportIncidents and the nullable supportPhoneBlocker.
 * */
inline val RentalContractReportIncidentsScreenContents.Companion.iso: d_2<RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents, Triple<Boolean, RentalContractReportIncidents, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Triple<Boolean, RentalContractReportIncidents, RentalContractMenuActions.Help.SupportPhoneBlocker?>> get() = d_2.e.a({ obj: RentalContractReportIncidentsScreenContents -> Triple(obj.carWasDamaged, obj.rentalContractReportIncidents, obj.supportPhoneBlocker) }, { (a, b, c): Triple<Boolean, RentalContractReportIncidents, RentalContractMenuActions.Help.SupportPhoneBlocker?> -> RentalContractReportIncidentsScreenContents(a, b, c) })

/**
 * Optional that focuses on the support phone blocker of a [RentalContractReportIncidentsScreenContents], present only when it is set.
 * */
inline val RentalContractReportIncidentsScreenContents.Companion.supportPhoneBlocker: f_2<RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = f_2.g.a({ tuple: RentalContractReportIncidentsScreenContents -> tuple.supportPhoneBlocker?.let { N4.d_2.b(it) } ?: N4.d_2.a(tuple) }, { tuple: RentalContractReportIncidentsScreenContents, b: RentalContractMenuActions.Help.SupportPhoneBlocker -> tuple.copy(supportPhoneBlocker = b) })

/**
 * Lens to the nullable support phone blocker of a [RentalContractReportIncidentsScreenContents].
 * */
inline val RentalContractReportIncidentsScreenContents.Companion.nullableSupportPhoneBlocker: e_2<RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = e_2.f.a({ it: RentalContractReportIncidentsScreenContents -> it.supportPhoneBlocker }, { tuple: RentalContractReportIncidentsScreenContents, b: RentalContractMenuActions.Help.SupportPhoneBlocker? -> tuple.copy(supportPhoneBlocker = b) })

/**
 * Lens to the [RentalContractReportIncidents] of a [RentalContractReportIncidentsScreenContents].
 * */
inline val RentalContractReportIncidentsScreenContents.Companion.rentalContractReportIncidents: e_2<RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents, RentalContractReportIncidents, RentalContractReportIncidents> get() = e_2.f.a({ it: RentalContractReportIncidentsScreenContents -> it.rentalContractReportIncidents }, { tuple: RentalContractReportIncidentsScreenContents, b: RentalContractReportIncidents -> tuple.copy(rentalContractReportIncidents = b) })

/**
 * Lens to the car-was-damaged flag of a [RentalContractReportIncidentsScreenContents].
 * */
inline val RentalContractReportIncidentsScreenContents.Companion.carWasDamaged: e_2<RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents, Boolean, Boolean> get() = e_2.f.a({ it: RentalContractReportIncidentsScreenContents -> it.carWasDamaged }, { tuple: RentalContractReportIncidentsScreenContents, b: Boolean -> tuple.copy(carWasDamaged = b) })

/**
 * Focuses on the support phone blocker of the focused [RentalContractReportIncidentsScreenContents], when it is set.
 * */
inline val <S> d_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = j(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> d_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: e_2<S, S, RentalContractReportIncidents, RentalContractReportIncidents> get() = m(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> d_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: e_2<S, S, Boolean, Boolean> get() = m(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> d_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = m(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)

/**
 * Focuses on the support phone blocker of the focused [RentalContractReportIncidentsScreenContents], when it is set.
 * */
inline val <S> e_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = j(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> e_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: e_2<S, S, RentalContractReportIncidents, RentalContractReportIncidents> get() = m(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> e_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: e_2<S, S, Boolean, Boolean> get() = m(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> e_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = m(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)

/**
 * Focuses on the support phone blocker of the focused [RentalContractReportIncidentsScreenContents], when it is set.
 * */
inline val <S> f_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = j(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> f_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: f_2<S, S, RentalContractReportIncidents, RentalContractReportIncidents> get() = j(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> f_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: f_2<S, S, Boolean, Boolean> get() = j(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> f_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = j(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)

/**
 * Focuses on the support phone blocker of the focused [RentalContractReportIncidentsScreenContents], when it is set.
 * */
inline val <S> h_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = j(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> h_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: f_2<S, S, RentalContractReportIncidents, RentalContractReportIncidents> get() = j(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> h_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: f_2<S, S, Boolean, Boolean> get() = j(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> h_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = j(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> b_2<S, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: b_2<S, RentalContractReportIncidents> get() = o(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> b_2<S, RentalContractReportIncidentsScreenContents>.carWasDamaged: b_2<S, Boolean> get() = o(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> b_2<S, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: b_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = o(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)

/**
 * Focuses on the support phone blocker of the focused [RentalContractReportIncidentsScreenContents], when it is set.
 * */
inline val <S> i_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = n(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> i_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: i_2<S, S, RentalContractReportIncidents, RentalContractReportIncidents> get() = n(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> i_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: i_2<S, S, Boolean, Boolean> get() = n(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> i_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = n(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)

/**
 * Focuses on the support phone blocker of the focused [RentalContractReportIncidentsScreenContents], when it is set.
 * */
inline val <S> j_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = q(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> j_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: j_2<S, S, RentalContractReportIncidents, RentalContractReportIncidents> get() = q(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> j_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: j_2<S, S, Boolean, Boolean> get() = q(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> j_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = q(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)

/**
 * Focuses on the support phone blocker of the focused [RentalContractReportIncidentsScreenContents], when it is set.
 * */
inline val <S> a_2<S, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = c(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> a_2<S, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: a_2<S, RentalContractReportIncidents> get() = c(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> a_2<S, RentalContractReportIncidentsScreenContents>.carWasDamaged: a_2<S, Boolean> get() = c(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> a_2<S, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = c(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)

/**
 * Focuses on the support phone blocker of the focused [RentalContractReportIncidentsScreenContents], when it is set.
 * */
inline val <S> c_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = d(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * Focuses on the [RentalContractReportIncidents] of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> c_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: c_2<S, S, RentalContractReportIncidents, RentalContractReportIncidents> get() = d(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Focuses on the car-was-damaged flag of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> c_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: c_2<S, S, Boolean, Boolean> get() = d(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Focuses on the nullable support phone blocker of the focused [RentalContractReportIncidentsScreenContents].
 * */
inline val <S> c_2<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.nullableSupportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = d(RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker)
