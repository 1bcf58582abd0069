/*
 * Builds field accessors for the four properties of SimpleTalroMexWebViewScreenContents. Each
 * Companion property passes a_2.a a getter lambda that reads one field and a setter lambda that
 * returns a copy of the contents with only that field replaced. The generic extensions on a_2, d_2
 * and h_2 join those Companion values onto an outer value whose focus is the contents, through c,
 * b and d respectively. This lets a caller reach one field from an enclosing type S in one step.
 * Nothing is stored: every property is an inline getter that rebuilds its value on each read.
 */
package dk.talromex.screens.webview

import io.ktor.http.Url
import l5.a_2
import l5.d_2
import l5.h_2

/**
 * The setter leaves requestUrl, topBarVisibility and captureBackPresses unchanged and may set
 * currentUrl to null.
 */
val SimpleTalroMexWebViewScreenContents.Companion.currentUrl: a_2<SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewScreenContents, Url?, Url?>
  inline get() = a_2.a(
    { contents -> contents.currentUrl },
    { contents, currentUrl -> contents.copy(currentUrl = currentUrl) }
  )

/**
 * Same shape as currentUrl; because the field type is Url?, null passes through both the getter
 * and the setter.
 */
val SimpleTalroMexWebViewScreenContents.Companion.requestUrl: a_2<SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewScreenContents, Url?, Url?>
  inline get() = a_2.a(
    { contents -> contents.requestUrl },
    { contents, requestUrl -> contents.copy(requestUrl = requestUrl) }
  )

/**
 * The focus is the TopBarVisibility enum, so only ALWAYS or ON_FAILURES can be read or written.
 */
val SimpleTalroMexWebViewScreenContents.Companion.topBarVisibility: a_2<SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewScreenContents, TopBarVisibility, TopBarVisibility>
  inline get() = a_2.a(
    { contents -> contents.topBarVisibility },
    { contents, topBarVisibility -> contents.copy(topBarVisibility = topBarVisibility) }
  )

/**
 * Writing true or false goes through copy like the other fields, and all other fields keep their
 * values.
 */
val SimpleTalroMexWebViewScreenContents.Companion.captureBackPresses: a_2<SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewScreenContents, Boolean, Boolean>
  inline get() = a_2.a(
    { contents -> contents.captureBackPresses },
    { contents, captureBackPresses -> contents.copy(captureBackPresses = captureBackPresses) }
  )

/**
 * c is given the matching Companion value, turning an a_2 from S to the contents into an a_2 from
 * the same S straight to the field; the next three extensions follow this pattern.
 */
val <S> a_2<S, S, SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewScreenContents>.currentUrl: a_2<S, S, Url?, Url?>
  inline get() = c(SimpleTalroMexWebViewScreenContents.currentUrl)

val <S> a_2<S, S, SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewScreenContents>.requestUrl: a_2<S, S, Url?, Url?>
  inline get() = c(SimpleTalroMexWebViewScreenContents.requestUrl)

val <S> a_2<S, S, SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewScreenContents>.topBarVisibility: a_2<S, S, TopBarVisibility, TopBarVisibility>
  inline get() = c(SimpleTalroMexWebViewScreenContents.topBarVisibility)

val <S> a_2<S, S, SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewScreenContents>.captureBackPresses: a_2<S, S, Boolean, Boolean>
  inline get() = c(SimpleTalroMexWebViewScreenContents.captureBackPresses)

/**
 * Same joining for d_2, done through b instead of c.
 */
val <S> d_2<S, S, SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewScreenContents>.currentUrl: d_2<S, S, Url?, Url?>
  inline get() = b(SimpleTalroMexWebViewScreenContents.currentUrl)

val <S> d_2<S, S, SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewScreenContents>.requestUrl: d_2<S, S, Url?, Url?>
  inline get() = b(SimpleTalroMexWebViewScreenContents.requestUrl)

val <S> d_2<S, S, SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewScreenContents>.topBarVisibility: d_2<S, S, TopBarVisibility, TopBarVisibility>
  inline get() = b(SimpleTalroMexWebViewScreenContents.topBarVisibility)

val <S> d_2<S, S, SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewScreenContents>.captureBackPresses: d_2<S, S, Boolean, Boolean>
  inline get() = b(SimpleTalroMexWebViewScreenContents.captureBackPresses)

/**
 * Same joining for h_2, done through d.
 */
val <S> h_2<S, S, SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewScreenContents>.currentUrl: h_2<S, S, Url?, Url?>
  inline get() = d(SimpleTalroMexWebViewScreenContents.currentUrl)

val <S> h_2<S, S, SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewScreenContents>.requestUrl: h_2<S, S, Url?, Url?>
  inline get() = d(SimpleTalroMexWebViewScreenContents.requestUrl)

val <S> h_2<S, S, SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewScreenContents>.topBarVisibility: h_2<S, S, TopBarVisibility, TopBarVisibility>
  inline get() = d(SimpleTalroMexWebViewScreenContents.topBarVisibility)

val <S> h_2<S, S, SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewScreenContents>.captureBackPresses: h_2<S, S, Boolean, Boolean>
  inline get() = d(SimpleTalroMexWebViewScreenContents.captureBackPresses)
