/*
 * Exposes the generated button binding inflate as a function object, by delegating the function
 * type to it.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemStreamElementButtonBinding

object ButtonStreamElementInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemStreamElementButtonBinding by ItemStreamElementButtonBinding::inflate
