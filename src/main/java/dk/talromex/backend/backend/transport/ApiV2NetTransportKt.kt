/*
 * String-list helpers: dotPrefix turns ["a"] with prefix "x" into ["x.a"], and joinWithComma joins
 * entries with commas.
 */
@file:JvmName("ApiV2NetTransportKt")

package dk.talromex.backend.backend.transport

internal fun List<String>.dotPrefix(prefix: String) = map { "$prefix.$it" }

internal fun List<String>.joinWithComma() = joinToString(",")
