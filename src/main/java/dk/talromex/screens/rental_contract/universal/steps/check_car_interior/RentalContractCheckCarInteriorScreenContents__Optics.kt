package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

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
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCheckCarInterior

/**
 * Reads the field as is, null included. Writing through it can both set and clear the blocker,
 * since null is an accepted new value. supportPhoneBlocker below only takes non-null values, so
 * clearing has to go through this property.
 */
inline val RentalContractCheckCarInteriorScreenContents.Companion.nullableSupportPhoneBlocker: e_2<RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	)
/**
 * The write copies the contents with only this field replaced, so an existing supportPhoneBlocker,
 * null or not, is carried over unchanged.
 */
inline val RentalContractCheckCarInteriorScreenContents.Companion.rentalContractCheckCarInterior: e_2<RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
	get() = e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents, newRentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	)
// The blocker when present, otherwise the unchanged contents on the other side.
inline val RentalContractCheckCarInteriorScreenContents.Companion.supportPhoneBlocker: f_2<RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = f_2.g.a(
		{ contents -> contents.supportPhoneBlocker?.let { N4.d_2.b(it) } ?: N4.d_2.a(contents) },
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	)
/**
 * The reverse direction builds new contents from the two pair members alone, not by copying an
 * existing value. A pair taken from contents and passed straight back therefore yields contents
 * equal in these two fields. If the class gains a constructor parameter without a default, this
 * call stops compiling until the pair grows to carry it.
 */
inline val RentalContractCheckCarInteriorScreenContents.Companion.iso: d_2<RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents, Pair<RentalContractCheckCarInterior, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Pair<RentalContractCheckCarInterior, RentalContractMenuActions.Help.SupportPhoneBlocker?>>
	get() = d_2.e.a(
		{ contents -> contents.rentalContractCheckCarInterior to contents.supportPhoneBlocker },
		{ (newRentalContractCheckCarInterior, newSupportPhoneBlocker) ->
			RentalContractCheckCarInteriorScreenContents(
				rentalContractCheckCarInterior = newRentalContractCheckCarInterior,
				supportPhoneBlocker = newSupportPhoneBlocker
			)
		}
	)

/**
 * Each property in this file builds its own getter and setter lambdas instead of reusing the
 * companion ones. A change to how either field is read or written must be repeated in every copy,
 * or chains from different receiver kinds will disagree.
 */
inline val <S> d_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = m(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * This gives the same focus as the companion rentalContractCheckCarInterior, applied after the
 * receiver's own focus through m. Only the interior is replaced, and the rest of the outer value S
 * is rebuilt by the receiver.
 */
inline val <S> d_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: e_2<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
	get() = m(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents, newRentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))

/**
 * This is the same present-or-absent read as the companion one, chained onto the receiver with j.
 * For d_2 and e_2 receivers this is the only property here whose result changes kind to f_2. The
 * other two keep the e_2 result that m gives.
 */
inline val <S> d_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = j(f_2.g.a(
		{ contents -> contents.supportPhoneBlocker?.let { N4.d_2.b(it) } ?: N4.d_2.a(contents) },
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * For e_2 receivers the nullable blocker stays e_2 after m. A null result here means the contents
 * carry no blocker, not that the chain failed to reach the contents.
 */
inline val <S> e_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = m(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

inline val <S> e_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: e_2<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
	get() = m(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents, newRentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))

/**
 * The read yields N4.d_2.b with the blocker when one is set, and N4.d_2.a with the whole contents
 * when the field is null. This is the same rule as the companion property, now placed behind the
 * receiver's focus.
 */
inline val <S> e_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = j(f_2.g.a(
		{ contents -> contents.supportPhoneBlocker?.let { N4.d_2.b(it) } ?: N4.d_2.a(contents) },
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * On f_2 receivers every property, nullable or not, comes back as f_2 through j, so the nullable
 * form brings no change of kind here.
 */
inline val <S> f_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = j(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

inline val <S> f_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: f_2<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
	get() = j(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents, newRentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))

inline val <S> f_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = j(f_2.g.a(
		{ contents -> contents.supportPhoneBlocker?.let { N4.d_2.b(it) } ?: N4.d_2.a(contents) },
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * h_2 receivers also produce f_2, not h_2. A chain that starts as h_2 leaves that kind at the
 * first property taken from this file.
 */
inline val <S> h_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = j(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

inline val <S> h_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: f_2<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
	get() = j(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents, newRentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))

inline val <S> h_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = j(f_2.g.a(
		{ contents -> contents.supportPhoneBlocker?.let { N4.d_2.b(it) } ?: N4.d_2.a(contents) },
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

/**
 * b_2 receivers get only the nullable and interior properties. This file gives them no
 * present-or-absent supportPhoneBlocker, so code on a b_2 chain reaches the blocker only as a
 * nullable value.
 */
inline val <S> b_2<S, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: b_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = o(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

inline val <S> b_2<S, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: b_2<S, RentalContractCheckCarInterior>
	get() = o(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents, newRentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))

/**
 * For i_2 receivers all three properties keep the i_2 kind through n. The present-or-absent read
 * still sends the contents back unchanged when no blocker is set.
 */
inline val <S> i_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = n(f_2.g.a(
		{ contents -> contents.supportPhoneBlocker?.let { N4.d_2.b(it) } ?: N4.d_2.a(contents) },
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

inline val <S> i_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = n(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

inline val <S> i_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: i_2<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
	get() = n(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents, newRentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))

/**
 * j_2 receivers keep j_2 through q for all three properties. The lambdas match the companion ones
 * exactly.
 */
inline val <S> j_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = q(f_2.g.a(
		{ contents -> contents.supportPhoneBlocker?.let { N4.d_2.b(it) } ?: N4.d_2.a(contents) },
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

inline val <S> j_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = q(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

inline val <S> j_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: j_2<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
	get() = q(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents, newRentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))

/**
 * a_2 receivers have all three properties and keep the a_2 kind through c, unlike b_2 above, which
 * lacks this one.
 */
inline val <S> a_2<S, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = c(f_2.g.a(
		{ contents -> contents.supportPhoneBlocker?.let { N4.d_2.b(it) } ?: N4.d_2.a(contents) },
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

inline val <S> a_2<S, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = c(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

inline val <S> a_2<S, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: a_2<S, RentalContractCheckCarInterior>
	get() = c(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents, newRentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))

/**
 * c_2 receivers keep c_2 through d for all three properties. The setter always stores the given
 * non-null blocker into a copy of the contents.
 */
inline val <S> c_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
	get() = d(f_2.g.a(
		{ contents -> contents.supportPhoneBlocker?.let { N4.d_2.b(it) } ?: N4.d_2.a(contents) },
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

inline val <S> c_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.nullableSupportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
	get() = d(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::supportPhoneBlocker,
		{ contents, newSupportPhoneBlocker -> contents.copy(supportPhoneBlocker = newSupportPhoneBlocker) }
	))

inline val <S> c_2<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior: c_2<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
	get() = d(e_2.f.a(
		RentalContractCheckCarInteriorScreenContents::rentalContractCheckCarInterior,
		{ contents, newRentalContractCheckCarInterior -> contents.copy(rentalContractCheckCarInterior = newRentalContractCheckCarInterior) }
	))
