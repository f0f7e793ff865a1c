package com.dranonor.android.module.ftue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.FtueWelcomeBinding

/**
 * The welcome screen FtueActivity shows for the WELCOME, FLUSH and CHAT steps: it leads a signed-out
 * user to sign-in or sign-up.
 */
class FtueFallbackFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FtueWelcomeBinding.inflate(inflater, container, false)
        val ftueActivity = requireActivity() as FtueActivity
        binding.cbSigninBtn.setOnClickListener { ftueActivity.routeToSignIn(null) }
        binding.cbSignupBtn.setOnClickListener { ftueActivity.routeToSignUp(null) }
        return binding.root
    }
}
