/*
 * Looks up the app bar layout in the given root view and stores it in the activity's field; the
 * required lookup fails if the view is missing or is not an AppBarLayout.
 */
package com.dranonor.android.module.ftue;

import android.view.View;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

public class FtueActivity_ViewBinding implements Unbinder {
  public FtueActivity_ViewBinding(FtueActivity activity, View view) {
    activity.mAppBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
  }
  
  @Override
  public void unbind() {}
}
