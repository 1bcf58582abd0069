/*
 * Lets callers read and replace single fields of an AddPaymentCardWebViewScreenContents without
 * writing copy calls by hand. For each of its five fields, a companion property builds a PLens
 * whose getter reads the field and whose setter returns a copy with only that field changed. Three
 * extension properties per field then pass that lens to c, b or d on an outer PLens, POptional or
 * PTraversal focused on the screen contents. The result is an optic of the same kind, focused on
 * the field, reached from some larger state __S. No state is kept, and each companion getter
 * builds a new lens on every access.
 */
package dk.talromex.screens.payment_cards

import dk.talromex.backend.model.domain.payment.RegisterNewCard
import dk.talromex.screens.webview.TopBarVisibility
import io.ktor.http.Url
import l5.PLens
import l5.POptional
import l5.PTraversal

/**
 * Source and target types match on both sides, so the lens cannot change the field's type. With a
 * Url? focus, get may return null, and set accepts null to leave requestUrl empty.
 */
val AddPaymentCardWebViewScreenContents.Companion.requestUrl: PLens<AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents, Url?, Url?>
  get() = PLens(
    get = { s -> s.requestUrl },
    set = { s, a -> s.copy(requestUrl = a) },
  )

/**
 * Yields PLens<__S, __S, Url?, Url?>, keeping the outer source __S and narrowing the focus to
 * requestUrl. Being inline, the getter body is placed at each call site.
 */
inline val <__S> PLens<__S, __S, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents>.requestUrl: PLens<__S, __S, Url?, Url?>
  get() = this.c(AddPaymentCardWebViewScreenContents.requestUrl)

/**
 * Follows the PLens extension above, but for an outer POptional, and passes the companion lens to
 * b instead of c.
 */
inline val <__S> POptional<__S, __S, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents>.requestUrl: POptional<__S, __S, Url?, Url?>
  get() = this.b(AddPaymentCardWebViewScreenContents.requestUrl)

inline val <__S> PTraversal<__S, __S, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents>.requestUrl: PTraversal<__S, __S, Url?, Url?>
  get() = this.d(AddPaymentCardWebViewScreenContents.requestUrl)

/**
 * Both URL fields have type Url?, yet this setter replaces only currentUrl and leaves requestUrl
 * untouched.
 */
val AddPaymentCardWebViewScreenContents.Companion.currentUrl: PLens<AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents, Url?, Url?>
  get() = PLens(
    get = { s -> s.currentUrl },
    set = { s, a -> s.copy(currentUrl = a) },
  )

inline val <__S> PLens<__S, __S, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents>.currentUrl: PLens<__S, __S, Url?, Url?>
  get() = this.c(AddPaymentCardWebViewScreenContents.currentUrl)

inline val <__S> POptional<__S, __S, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents>.currentUrl: POptional<__S, __S, Url?, Url?>
  get() = this.b(AddPaymentCardWebViewScreenContents.currentUrl)

inline val <__S> PTraversal<__S, __S, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents>.currentUrl: PTraversal<__S, __S, Url?, Url?>
  get() = this.d(AddPaymentCardWebViewScreenContents.currentUrl)

/**
 * TopBarVisibility is non-nullable here, so get never yields null and set cannot store null.
 */
val AddPaymentCardWebViewScreenContents.Companion.topBarVisibility: PLens<AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents, TopBarVisibility, TopBarVisibility>
  get() = PLens(
    get = { s -> s.topBarVisibility },
    set = { s, a -> s.copy(topBarVisibility = a) },
  )

inline val <__S> PLens<__S, __S, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents>.topBarVisibility: PLens<__S, __S, TopBarVisibility, TopBarVisibility>
  get() = this.c(AddPaymentCardWebViewScreenContents.topBarVisibility)

inline val <__S> POptional<__S, __S, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents>.topBarVisibility: POptional<__S, __S, TopBarVisibility, TopBarVisibility>
  get() = this.b(AddPaymentCardWebViewScreenContents.topBarVisibility)

inline val <__S> PTraversal<__S, __S, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents>.topBarVisibility: PTraversal<__S, __S, TopBarVisibility, TopBarVisibility>
  get() = this.d(AddPaymentCardWebViewScreenContents.topBarVisibility)

/**
 * Example: for contents with captureBackPresses = true, get returns true. set(s, false) returns a
 * copy with captureBackPresses = false and the other four fields equal to those in s.
 */
val AddPaymentCardWebViewScreenContents.Companion.captureBackPresses: PLens<AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents, Boolean, Boolean>
  get() = PLens(
    get = { s -> s.captureBackPresses },
    set = { s, a -> s.copy(captureBackPresses = a) },
  )

inline val <__S> PLens<__S, __S, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents>.captureBackPresses: PLens<__S, __S, Boolean, Boolean>
  get() = this.c(AddPaymentCardWebViewScreenContents.captureBackPresses)

inline val <__S> POptional<__S, __S, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents>.captureBackPresses: POptional<__S, __S, Boolean, Boolean>
  get() = this.b(AddPaymentCardWebViewScreenContents.captureBackPresses)

inline val <__S> PTraversal<__S, __S, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents>.captureBackPresses: PTraversal<__S, __S, Boolean, Boolean>
  get() = this.d(AddPaymentCardWebViewScreenContents.captureBackPresses)

/**
 * RegisterNewCard is non-nullable, so this focus always holds a value to read.
 */
val AddPaymentCardWebViewScreenContents.Companion.registerNewCard: PLens<AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents, RegisterNewCard, RegisterNewCard>
  get() = PLens(
    get = { s -> s.registerNewCard },
    set = { s, a -> s.copy(registerNewCard = a) },
  )

inline val <__S> PLens<__S, __S, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents>.registerNewCard: PLens<__S, __S, RegisterNewCard, RegisterNewCard>
  get() = this.c(AddPaymentCardWebViewScreenContents.registerNewCard)

inline val <__S> POptional<__S, __S, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents>.registerNewCard: POptional<__S, __S, RegisterNewCard, RegisterNewCard>
  get() = this.b(AddPaymentCardWebViewScreenContents.registerNewCard)

/**
 * All five fields follow the same four-declaration pattern, one companion lens plus three
 * extensions. A new field on the contents needs the same set to be reachable through composed
 * optics.
 */
inline val <__S> PTraversal<__S, __S, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenContents>.registerNewCard: PTraversal<__S, __S, RegisterNewCard, RegisterNewCard>
  get() = this.d(AddPaymentCardWebViewScreenContents.registerNewCard)
