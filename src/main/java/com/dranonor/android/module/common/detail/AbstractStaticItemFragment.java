/*
 * Base for detail fragments whose content is one fixed layout. The subclass names the layout,
 * inflateStub puts it into the stub, and the view bound to the content ID is what getContentView
 * returns.
 */
package com.dranonor.android.module.common.detail;

import android.view.View;
import android.view.ViewStub;

import app.letsbewell.android.R;

import butterknife.BindView;

public abstract class AbstractStaticItemFragment<DATA, VIEW, PRESENTER extends DetailPresenterContract<VIEW>> extends AbstractItemFragment<DATA, VIEW, PRESENTER> {

    @BindView(R.id.cbContent)
    protected View mContentView;

    @Override
    public View getContentView() {
        return mContentView;
    }

    @Override
    protected void inflateStub(ViewStub stub) {
        // The resource must be set before inflate. A ViewStub replaces itself when inflated, so
        // this can succeed only once per stub.
        stub.setLayoutResource(getLayoutResId());
        stub.inflate();
    }

    protected abstract int getLayoutResId();
}
