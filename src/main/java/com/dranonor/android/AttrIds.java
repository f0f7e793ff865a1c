/*
 * Exposes resource ids as public static int fields that other classes read directly: eleven fields
 * carry int literals and thirteen copy their values from R.anim when the class is initialised.
 * None of the fields is final, so any code can overwrite one and every later reader sees the new
 * value; for the same reason the compiler does not inline them into callers.
 */
package com.dranonor.android;

/**
 * Resource ids used by the app.
 */
public final class AttrIds {

    /**
     * The attr-prefixed literals rise in declaration order, from 2130772004 for attrA to
     * 2130772045 for attrK, and no two are equal, so a new literal must stay distinct from these.
     * Being plain numbers, they stay as written even if R is regenerated.
     */
    public static int attrA = 2130772004;

    public static int attrB = 2130772005;

    public static int attrC = 2130772029;

    public static int attrD = 2130772030;

    public static int attrE = 2130772039;

    public static int attrF = 2130772040;

    public static int attrG = 2130772041;

    public static int attrH = 2130772042;

    public static int attrI = 2130772043;

    public static int attrJ = 2130772044;

    public static int attrK = 2130772045;

    /**
     * From here on each field is copied from the matching R.anim entry, so it holds whatever value
     * R has when this class loads. The Java names may differ from the R names, for example
     * modalCloseEnter reads R.anim.modal_close_enter.
     */
    public static int anim_animate_slide_in = com.dranonor.android.R.anim.anim_animate_slide_in;
    public static int anim_animate_slide_in_reverse = com.dranonor.android.R.anim.anim_animate_slide_in_reverse;
    public static int anim_animate_slide_out = com.dranonor.android.R.anim.anim_animate_slide_out;
    public static int anim_animate_slide_out_reverse = com.dranonor.android.R.anim.anim_animate_slide_out_reverse;
    public static int anim_finish_enter = com.dranonor.android.R.anim.anim_finish_enter;
    public static int anim_finish_exit = com.dranonor.android.R.anim.anim_finish_exit;
    public static int chat_close_enter = com.dranonor.android.R.anim.chat_close_enter;
    public static int chat_close_exit = com.dranonor.android.R.anim.chat_close_exit;
    public static int modalCloseEnter = com.dranonor.android.R.anim.modal_close_enter;
    public static int modalCloseExit = com.dranonor.android.R.anim.modal_close_exit;
    public static int modalEnterAnim = com.dranonor.android.R.anim.modal_enter_anim;
    public static int modalExitAnim = com.dranonor.android.R.anim.modal_exit_anim;
    public static int transitionAnim = com.dranonor.android.R.anim.transition_anim;
}
