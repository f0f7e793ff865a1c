/*
 * Wraps FragmentFtueFinalizeAccountBinding.bind as a function value that turns an inflated view
 * into its binding.
 */
package com.dranonor.android.module.ftue.fragment.finalizeaccount

import android.view.View
import com.dranonor.android.databinding.FragmentFtueFinalizeAccountBinding

internal val BindingFactory: (View) -> FragmentFtueFinalizeAccountBinding = { FragmentFtueFinalizeAccountBinding.bind(it) }
