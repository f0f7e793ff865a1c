package com.dranonor.android.module.common.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.letsbewell.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonor.android.network.model.NetworkErrors;
import com.dranonor.android.network.model.RecoverableErrorAction;

/**
 * ViewHolder that can display a progress indicator or error view.
 */
public class StatefulViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cb_cell_stateful_progress)
    protected View mProgress;

    @BindView(R.id.cb_cell_stateful_error)
    protected View mErrorLayout;

    @BindView(R.id.cb_cell_stateful_error_title)
    protected TextView mErrorTitle;

    @BindView(R.id.cb_cell_stateful_error_retry)
    protected Button mErrorButton;

    /**
     * Inflates the indicator cell without attaching it, as RecyclerView requires.
     */
    public StatefulViewHolder(ViewGroup parent) {
        super(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_stateful_indicator, parent, false));

        ButterKnife.bind(this, itemView);
    }

    /**
     * Display an error
     *
     * @param throwable     the error whose message is shown
     * @param retryListener called with the error when the button is clicked
     */
    public void bindError(Throwable throwable, final RetryListener retryListener) {
        mProgress.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
        // The message comes from the error itself, so the same holder shows any failure.
        mErrorTitle.setText(NetworkErrors.getErrorMessage(mErrorTitle.getContext(), throwable));
        RecoverableErrorAction recoverable = NetworkErrors.getRecoverableAction(throwable);
        // A recoverable error labels the button with its own action title; any other uses the
        // generic retry text.
        if (recoverable != null) {
            mErrorButton.setText(recoverable.getTitle());
        } else {
            mErrorButton.setText(R.string.cb_action_retry);
        }
        // The listener receives the original error, letting the caller choose how to retry.
        mErrorButton.setOnClickListener((view) -> retryListener.onRetry(throwable));
    }

    /**
     * Progress and error views are mutually exclusive; each bind method sets both.
     */
    public void showProgress() {
        mProgress.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
    }

    /**
     * Callback executed on retry.
     */
    public interface RetryListener {
        /**
         * Retry the last action after an error.
         *
         * @param throwable the actual error
         */
        void onRetry(Throwable throwable);
    }
}
