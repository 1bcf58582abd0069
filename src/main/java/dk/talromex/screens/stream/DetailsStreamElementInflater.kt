/*
 * Exposes the generated details binding inflate as a function object, by delegating the function
 * type to it.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemStreamElementDetailsBinding

object DetailsStreamElementInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemStreamElementDetailsBinding by ItemStreamElementDetailsBinding::inflate
