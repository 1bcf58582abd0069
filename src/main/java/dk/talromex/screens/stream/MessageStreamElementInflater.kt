/*
 * Exposes the generated message binding inflate as a function object, by delegating the function
 * type to it.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemStreamElementMessageBinding

object MessageStreamElementInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemStreamElementMessageBinding by ItemStreamElementMessageBinding::inflate
