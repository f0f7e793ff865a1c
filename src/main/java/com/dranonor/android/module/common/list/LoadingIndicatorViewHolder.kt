/*
 * Shows one row that is either a progress indicator or an error panel with a retry button.
 * showLoading and showError toggle which section is visible. showError also fills the title from
 * AppError, picks the button label, and routes taps to the caller's LoadErrorCallback with the
 * error that is shown.
 */
package com.dranonor.android.module.common.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.FeatureFlags
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import app.ui.binding.ErrorProgressBinding
import app.errors.AppError

class LoadingIndicatorViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.error_progress, parent, false)) {

    private val binding : ErrorProgressBinding = ErrorProgressBinding.bind(itemView)
    /**
     * Receives the error that was on screen when the retry button was tapped.
     */
    interface LoadErrorCallback {
        fun onRetry(error : Throwable)
    }

    fun showError(error: Throwable, listener: LoadErrorCallback) {
        binding.cbProgress.visibility = View.GONE
        binding.cbErrorLyt.visibility = View.VISIBLE

        binding.cbErrorTitle.text = AppError.messageFor(binding.cbErrorTitle.context, error)
        val action = AppError.recoverableActionFor(error)
        // Made visible before branching so that a holder shown again after the hidden-403 case
        // gets its button back.
        binding.cbErrorRetry.visibility = View.VISIBLE

        if (action != null) {
            // A recoverable action's name takes precedence over both the 403 rule and the default
            // retry label.
            binding.cbErrorRetry.text = action.name
        } else {
            // With the flag on, forbidden (403) errors offer no retry
            if (FeatureFlags.FlagValues.hideRetryOnForbiddenEnabled && error is AppError && error.httpStatusCode == 403) {
                binding.cbErrorRetry.visibility = View.GONE
            } else {
                binding.cbErrorRetry.setText(StringResources.retry)
            }
        }
        // Each call replaces the listener, so a tap reports the most recent error.
        binding.cbErrorRetry.setOnClickListener {
            dispatchRetry(listener, error, it)
        }
    }

    private fun dispatchRetry(listener: LoadErrorCallback, error: Throwable, it: View) {
        listener.onRetry(error)
    }

    fun showLoading() {
        binding.cbProgress.visibility = View.VISIBLE
        binding.cbErrorLyt.visibility = View.GONE
    }
}
