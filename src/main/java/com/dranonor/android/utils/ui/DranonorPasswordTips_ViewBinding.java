/*
 * Binds a DranonorPasswordTips to its title view and its four DranonorPasswordTip children, found
 * by id, and clears all five fields when unbound.
 */
package com.dranonor.android.utils.ui;

import android.view.View;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class DranonorPasswordTips_ViewBinding implements Unbinder {
  private DranonorPasswordTips target;

  public DranonorPasswordTips_ViewBinding(DranonorPasswordTips target, View source) {
    this.target = target;

    // mTitle is bound as a plain View with no type check, while each of the four tips must be a
    // DranonorPasswordTip; a missing id throws here during construction.
    target.mTitle = Utils.findRequiredView(source, R.id.cb_password_tip_title, "field 'mTitle'");
    target.mTooltipEightCharacter = Utils.findRequiredViewAsType(source, R.id.cb_password_tip_height_characters, "field 'mTooltipEightCharacter'", DranonorPasswordTip.class);
    target.mTooltipNumber = Utils.findRequiredViewAsType(source, R.id.cb_password_tip_number, "field 'mTooltipNumber'", DranonorPasswordTip.class);
    target.mTooltipSpecialCharacter = Utils.findRequiredViewAsType(source, R.id.cb_password_tip_specialcharacter, "field 'mTooltipSpecialCharacter'", DranonorPasswordTip.class);
    target.mTooltipUpperLower = Utils.findRequiredViewAsType(source, R.id.cb_ftue_signup_password_tooltip_upperlower, "field 'mTooltipUpperLower'", DranonorPasswordTip.class);
  }

  @Override
  public void unbind() {
    DranonorPasswordTips target = this.target;
    // Unlike DranonorPasswordTip_ViewBinding, a second unbind throws instead of returning, so each
    // binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTooltipEightCharacter = null;
    target.mTooltipNumber = null;
    target.mTooltipSpecialCharacter = null;
    target.mTooltipUpperLower = null;
  }
}
