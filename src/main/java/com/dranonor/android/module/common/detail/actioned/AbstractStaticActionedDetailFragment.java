/*
 * Base for actioned detail fragments whose content is one fixed layout. The subclass names the
 * layout, inflateStub places it in the stub, and the bound content view is what getContentView
 * reports.
 */
package com.dranonor.android.module.common.detail.actioned;

import android.view.View;
import android.view.ViewStub;

import app.letsbewell.android.R;

import butterknife.BindView;

public abstract class AbstractStaticActionedDetailFragment<I, V, P extends ActionedDetailPresenter<V>> extends AbstractActionedDetailFragment<I, V, P> {

    @BindView(R.id.cbContent)
    protected View mContentView;

    @Override
    public View getContentView() {
        return mContentView;
    }

    @Override
    protected void inflateStub(ViewStub stub) {
        // The resource must be set before inflate. A ViewStub removes itself once inflated, so one
        // stub supports a single inflation.
        stub.setLayoutResource(getContentLayoutResId());
        stub.inflate();
    }

    protected abstract int getContentLayoutResId();
}
