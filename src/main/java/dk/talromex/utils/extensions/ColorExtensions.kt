/*
 * Resolves a color resource to an ARGB int from a Context, View, Activity or Fragment, each
 * passing its own context to ContextCompat.getColor.
 */
package dk.talromex.utils.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.color(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun View.color(@ColorRes colorRes: Int) = ContextCompat.getColor(context, colorRes)

fun Activity.color(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

/**
 * requireContext throws IllegalStateException if the fragment is not attached.
 */
fun Fragment.color(@ColorRes colorRes: Int) = ContextCompat.getColor(requireContext(), colorRes)
