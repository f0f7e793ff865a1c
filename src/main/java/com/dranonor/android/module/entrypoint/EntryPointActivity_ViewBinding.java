/*
 * Binds the entry point activity's progress bar by id from the given root view; the required
 * lookup fails if the view is missing or is not a ProgressBar.
 */
package com.dranonor.android.module.entrypoint;

import android.view.View;
import android.widget.ProgressBar;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EntryPointActivity_ViewBinding implements Unbinder {
  public EntryPointActivity_ViewBinding(EntryPointActivity activity, View view) {
    activity.mProgressBar = Utils.findRequiredViewAsType(view, R.id.cbEntryPointProgressBar, "field 'mProgressBar'", ProgressBar.class);
  }
  
  @Override
  public void unbind() {}
}
