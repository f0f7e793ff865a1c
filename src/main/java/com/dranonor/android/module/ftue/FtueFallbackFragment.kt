package com.dranonor.android.module.ftue

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.dranonor.android.R

/**
 * The welcome screen FtueActivity shows for the WELCOME, FLUSH and CHAT steps: it leads a signed-out
 * user to sign-in or sign-up.
 */
class FtueFallbackFragment : Fragment(R.layout.fragment_ftue_welcome) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ftueActivity = requireActivity() as FtueActivity
        view.findViewById<Button>(R.id.ftueWelcomeSignIn).setOnClickListener { ftueActivity.routeToSignIn(null) }
        view.findViewById<Button>(R.id.ftueWelcomeSignUp).setOnClickListener { ftueActivity.routeToSignUp(null) }
    }
}
