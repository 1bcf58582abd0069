/*
 * For each of the six fields of RentalAdEditDeliveryScreenContents, defines a value that reads the
 * field and replaces it through copy; each of these is built by e_2.u.a from two lambdas. Nine
 * groups of extension properties then let a d_2, e_2, f_2, h_2, b_2, i_2, j_2, a_2 or c_2 whose
 * trailing type arguments are the contents reach the same six fields. Each of these properties
 * hands the matching companion accessor to one member of its receiver. The closing iso maps the
 * contents to a six-element u_2 and back. No property keeps state, and every getter re-evaluates
 * its expression on each read.
 */
package dk.talromex.screens.rental_ad.edit

import a4.u_2
import g4.a_2
import g4.b_2
import g4.c_2
import g4.d_2
import g4.e_2
import g4.f_2
import g4.h_2
import g4.i_2
import g4.j_2

/**
 * The setter lambda names only disableMessage in copy, so every other constructor field comes from
 * copy's defaults. For a value whose disableMessage is "a", writing "b" gives copy(disableMessage
 * = "b"). Each pair of type arguments repeats one type, so a write can neither change the field's
 * type nor produce a different class.
 */
public val RentalAdEditDeliveryScreenContents.Companion.disableMessage: e_2<dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, kotlin.String, kotlin.String> get() = e_2.u.a({ it: dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents -> it.disableMessage }) { it: dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, v: kotlin.String -> it.copy(disableMessage = v) }

/**
 * rentalAdEditDelivery and rentalAdEditDeliverySaved share the type RentalAdEditDelivery, so code
 * that takes one accessor accepts the other. Picking the wrong one compiles and only shows up as
 * the wrong field changing.
 */
public val RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDelivery: e_2<dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = e_2.u.a({ it: dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents -> it.rentalAdEditDelivery }) { it: dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, v: dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery -> it.copy(rentalAdEditDelivery = v) }

/**
 * Writing through this accessor replaces only rentalAdEditDeliverySaved, because its copy call
 * names that field alone. Setting both delivery fields therefore takes two writes, one through
 * each accessor.
 */
public val RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDeliverySaved: e_2<dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = e_2.u.a({ it: dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents -> it.rentalAdEditDeliverySaved }) { it: dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, v: dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery -> it.copy(rentalAdEditDeliverySaved = v) }

/**
 * The three Boolean accessors from here on differ only in the field each reads and the field named
 * in copy, and a caller using the wrong one still compiles. For example, on a value with
 * showDisableDialog false, writing true returns copy(showDisableDialog = true), while
 * showFeedbackDialog and userInputInProgress come from copy's defaults.
 */
public val RentalAdEditDeliveryScreenContents.Companion.showDisableDialog: e_2<dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, kotlin.Boolean, kotlin.Boolean> get() = e_2.u.a({ it: dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents -> it.showDisableDialog }) { it: dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, v: kotlin.Boolean -> it.copy(showDisableDialog = v) }

/**
 * Writing here touches only showFeedbackDialog. To change two flags, the second write must start
 * from the first write's result; if both start from the same original value, the first change is
 * lost.
 */
public val RentalAdEditDeliveryScreenContents.Companion.showFeedbackDialog: e_2<dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, kotlin.Boolean, kotlin.Boolean> get() = e_2.u.a({ it: dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents -> it.showFeedbackDialog }) { it: dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, v: kotlin.Boolean -> it.copy(showFeedbackDialog = v) }

/**
 * Last of the six companion accessors. Every extension property below refers back to these by
 * name, so renaming or removing a field means editing its companion accessor, its nine extension
 * properties and the iso.
 */
public val RentalAdEditDeliveryScreenContents.Companion.userInputInProgress: e_2<dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, kotlin.Boolean, kotlin.Boolean> get() = e_2.u.a({ it: dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents -> it.userInputInProgress }) { it: dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, v: kotlin.Boolean -> it.copy(userInputInProgress = v) }

/**
 * Properties on d_2 receivers pass the companion accessor to p, resolved with the receiver as
 * this. By the declared type they get an e_2 from S straight to the field, so a caller holding
 * such a d_2 writes x.disableMessage rather than naming the companion.
 */
public val <S> d_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.disableMessage: e_2<S, S, kotlin.String, kotlin.String> get() = p(RentalAdEditDeliveryScreenContents.Companion.disableMessage)

/**
 * The result keeps S in both source positions, as the receiver does. It reaches
 * rentalAdEditDelivery inside S without changing S's type.
 */
public val <S> d_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDelivery: e_2<S, S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = p(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDelivery)

/**
 * Same shape as the property above but built from the Saved companion accessor. The two results
 * have identical types, so only the property name decides which field a caller reaches.
 */
public val <S> d_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDeliverySaved: e_2<S, S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = p(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDeliverySaved)

public val <S> d_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showDisableDialog: e_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = p(RentalAdEditDeliveryScreenContents.Companion.showDisableDialog)

public val <S> d_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showFeedbackDialog: e_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = p(RentalAdEditDeliveryScreenContents.Companion.showFeedbackDialog)

/**
 * Closes the d_2 group. Each of its six properties calls p on the same receiver with a different
 * companion accessor.
 */
public val <S> d_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.userInputInProgress: e_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = p(RentalAdEditDeliveryScreenContents.Companion.userInputInProgress)

/**
 * The e_2 group calls the same p as the d_2 group and returns the same e_2 type. A chain therefore
 * reaches an e_2 to the field whether it began from a d_2 or an e_2. Because e_2 is also the type
 * of the companion accessors, these properties apply to an e_2 whose S is some outer type holding
 * the contents.
 */
public val <S> e_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.disableMessage: e_2<S, S, kotlin.String, kotlin.String> get() = p(RentalAdEditDeliveryScreenContents.Companion.disableMessage)

/**
 * For example, given an e_2 from some S to the contents, .rentalAdEditDelivery yields an e_2 from
 * that S to RentalAdEditDelivery.
 */
public val <S> e_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDelivery: e_2<S, S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = p(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDelivery)

public val <S> e_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDeliverySaved: e_2<S, S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = p(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDeliverySaved)

public val <S> e_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showDisableDialog: e_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = p(RentalAdEditDeliveryScreenContents.Companion.showDisableDialog)

public val <S> e_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showFeedbackDialog: e_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = p(RentalAdEditDeliveryScreenContents.Companion.showFeedbackDialog)

/**
 * Ends the e_2 group, whose six properties mirror the d_2 group one for one and differ only in
 * receiver type.
 */
public val <S> e_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.userInputInProgress: e_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = p(RentalAdEditDeliveryScreenContents.Companion.userInputInProgress)

/**
 * The f_2 group passes each companion accessor to c rather than p. It returns f_2, keeping the
 * receiver's kind instead of turning it into an e_2.
 */
public val <S> f_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.disableMessage: f_2<S, S, kotlin.String, kotlin.String> get() = c(RentalAdEditDeliveryScreenContents.Companion.disableMessage)

/**
 * As in every f_2 property here, the field pair of type arguments is one type twice, so the result
 * can't change the field's type.
 */
public val <S> f_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDelivery: f_2<S, S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = c(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDelivery)

public val <S> f_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDeliverySaved: f_2<S, S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = c(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDeliverySaved)

public val <S> f_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showDisableDialog: f_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = c(RentalAdEditDeliveryScreenContents.Companion.showDisableDialog)

public val <S> f_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showFeedbackDialog: f_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = c(RentalAdEditDeliveryScreenContents.Companion.showFeedbackDialog)

public val <S> f_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.userInputInProgress: f_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = c(RentalAdEditDeliveryScreenContents.Companion.userInputInProgress)

/**
 * h_2 receivers also call c, but their declared result is f_2 rather than h_2. Chaining a field
 * off an h_2 therefore changes the kind of value a caller holds, and code expecting an h_2 back
 * will not compile against these.
 */
public val <S> h_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.disableMessage: f_2<S, S, kotlin.String, kotlin.String> get() = c(RentalAdEditDeliveryScreenContents.Companion.disableMessage)

public val <S> h_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDelivery: f_2<S, S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = c(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDelivery)

/**
 * The same h_2-to-f_2 change applies here, built from the Saved companion accessor, not the one
 * for rentalAdEditDelivery.
 */
public val <S> h_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDeliverySaved: f_2<S, S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = c(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDeliverySaved)

public val <S> h_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showDisableDialog: f_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = c(RentalAdEditDeliveryScreenContents.Companion.showDisableDialog)

public val <S> h_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showFeedbackDialog: f_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = c(RentalAdEditDeliveryScreenContents.Companion.showFeedbackDialog)

public val <S> h_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.userInputInProgress: f_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = c(RentalAdEditDeliveryScreenContents.Companion.userInputInProgress)

/**
 * b_2 takes two type arguments, not four, so these properties have one source type and one target
 * type. o is called with the companion accessor, and the result is again a b_2 from S to the
 * field.
 */
public val <S> b_2<S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.disableMessage: b_2<S, kotlin.String> get() = o(RentalAdEditDeliveryScreenContents.Companion.disableMessage)

public val <S> b_2<S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDelivery: b_2<S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = o(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDelivery)

/**
 * The result b_2<S, RentalAdEditDelivery> has the same type as the rentalAdEditDelivery property's
 * result above it, so the compiler treats the two as interchangeable.
 */
public val <S> b_2<S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDeliverySaved: b_2<S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = o(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDeliverySaved)

public val <S> b_2<S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showDisableDialog: b_2<S, kotlin.Boolean> get() = o(RentalAdEditDeliveryScreenContents.Companion.showDisableDialog)

public val <S> b_2<S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showFeedbackDialog: b_2<S, kotlin.Boolean> get() = o(RentalAdEditDeliveryScreenContents.Companion.showFeedbackDialog)

public val <S> b_2<S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.userInputInProgress: b_2<S, kotlin.Boolean> get() = o(RentalAdEditDeliveryScreenContents.Companion.userInputInProgress)

/**
 * The i_2 group passes each companion accessor to a, resolved with the receiver as this, and keeps
 * the four-argument i_2 type in its result.
 */
public val <S> i_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.disableMessage: i_2<S, S, kotlin.String, kotlin.String> get() = a(RentalAdEditDeliveryScreenContents.Companion.disableMessage)

public val <S> i_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDelivery: i_2<S, S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = a(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDelivery)

public val <S> i_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDeliverySaved: i_2<S, S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = a(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDeliverySaved)

/**
 * In this group showDisableDialog, showFeedbackDialog and userInputInProgress all return i_2<S, S,
 * Boolean, Boolean>, so a caller can only tell them apart by name.
 */
public val <S> i_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showDisableDialog: i_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = a(RentalAdEditDeliveryScreenContents.Companion.showDisableDialog)

public val <S> i_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showFeedbackDialog: i_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = a(RentalAdEditDeliveryScreenContents.Companion.showFeedbackDialog)

public val <S> i_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.userInputInProgress: i_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = a(RentalAdEditDeliveryScreenContents.Companion.userInputInProgress)

/**
 * The j_2 group calls h with each companion accessor and returns j_2 with S in both source
 * positions, so the field is reached from a j_2 without leaving that type.
 */
public val <S> j_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.disableMessage: j_2<S, S, kotlin.String, kotlin.String> get() = h(RentalAdEditDeliveryScreenContents.Companion.disableMessage)

public val <S> j_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDelivery: j_2<S, S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = h(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDelivery)

public val <S> j_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDeliverySaved: j_2<S, S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = h(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDeliverySaved)

/**
 * Built from the showDisableDialog companion accessor. Swapping in another Boolean accessor would
 * still type-check, so the property name and the accessor passed to h must be matched by hand.
 */
public val <S> j_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showDisableDialog: j_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = h(RentalAdEditDeliveryScreenContents.Companion.showDisableDialog)

public val <S> j_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showFeedbackDialog: j_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = h(RentalAdEditDeliveryScreenContents.Companion.showFeedbackDialog)

public val <S> j_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.userInputInProgress: j_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = h(RentalAdEditDeliveryScreenContents.Companion.userInputInProgress)

/**
 * a_2, like b_2, carries two type arguments. These properties pass the companion accessor to j and
 * return a_2<S, field type>.
 */
public val <S> a_2<S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.disableMessage: a_2<S, kotlin.String> get() = j(RentalAdEditDeliveryScreenContents.Companion.disableMessage)

public val <S> a_2<S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDelivery: a_2<S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = j(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDelivery)

public val <S> a_2<S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDeliverySaved: a_2<S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = j(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDeliverySaved)

public val <S> a_2<S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showDisableDialog: a_2<S, kotlin.Boolean> get() = j(RentalAdEditDeliveryScreenContents.Companion.showDisableDialog)

public val <S> a_2<S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showFeedbackDialog: a_2<S, kotlin.Boolean> get() = j(RentalAdEditDeliveryScreenContents.Companion.showFeedbackDialog)

/**
 * Last of the a_2 group, whose six properties are the only ones in this file that call j.
 */
public val <S> a_2<S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.userInputInProgress: a_2<S, kotlin.Boolean> get() = j(RentalAdEditDeliveryScreenContents.Companion.userInputInProgress)

/**
 * The c_2 group, last of the nine, passes each companion accessor to g and keeps c_2 in its
 * result.
 */
public val <S> c_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.disableMessage: c_2<S, S, kotlin.String, kotlin.String> get() = g(RentalAdEditDeliveryScreenContents.Companion.disableMessage)

public val <S> c_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDelivery: c_2<S, S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = g(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDelivery)

public val <S> c_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.rentalAdEditDeliverySaved: c_2<S, S, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery> get() = g(RentalAdEditDeliveryScreenContents.Companion.rentalAdEditDeliverySaved)

public val <S> c_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showDisableDialog: c_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = g(RentalAdEditDeliveryScreenContents.Companion.showDisableDialog)

public val <S> c_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.showFeedbackDialog: c_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = g(RentalAdEditDeliveryScreenContents.Companion.showFeedbackDialog)

/**
 * Like every extension property here, this getter evaluates g with the companion accessor again on
 * each read; no composed value is cached.
 */
public val <S> c_2<S, S, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents>.userInputInProgress: c_2<S, S, kotlin.Boolean, kotlin.Boolean> get() = g(RentalAdEditDeliveryScreenContents.Companion.userInputInProgress)

/**
 * Reads all six fields into a u_2 in declaration order, then rebuilds the contents through the
 * constructor with positional arguments, so unlike the copy-based accessors no field comes from
 * defaults. The tuple types run String, RentalAdEditDelivery, RentalAdEditDelivery, Boolean,
 * Boolean, Boolean. Swapping the two deliveries, or any two Booleans, in either lambda or in the
 * constructor's parameter order still compiles, so all three must keep one order by hand. For
 * example, showDisableDialog true with the other flags false gives a tuple whose fourth element is
 * true, and that element becomes the fourth constructor argument.
 */
public val RentalAdEditDeliveryScreenContents.Companion.iso: d_2<dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents, u_2<kotlin.String, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, kotlin.Boolean, kotlin.Boolean, kotlin.Boolean>, u_2<kotlin.String, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, kotlin.Boolean, kotlin.Boolean, kotlin.Boolean>> get() = d_2.t.a({ it: dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents ->
  u_2(it.disableMessage, it.rentalAdEditDelivery, it.rentalAdEditDeliverySaved, it.showDisableDialog, it.showFeedbackDialog, it.userInputInProgress)
}, { tuple: u_2<kotlin.String, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery, kotlin.Boolean, kotlin.Boolean, kotlin.Boolean> ->
  // Tuple accessors b, d, f, c, a, e yield the first to sixth element
  dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenContents(tuple.b(), tuple.d(), tuple.f(), tuple.c(), tuple.a(), tuple.e())
})
