/*
 * Shows a card banner whose text, two buttons, icon and colors are set by the caller, with each
 * setter writing straight into the inflated BannerBinding views. The String and resource overloads
 * route to shared helper extensions. setBannerStyle turns BannerStyle resource ids into resolved
 * colors, and the action setters wrap nullable callbacks in click listeners that pass the clicked
 * view's context.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dranonor.android.core.utils.general.setImageResourceOrGone
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.core.utils.general.setTextResource
import com.google.android.material.card.MaterialCardView
import databinding.BannerBinding

class BannerView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    /**
     * This is inflated with attachToParent true, so the banner layout becomes this card's child at
     * construction.
     */
    private val binding = BannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(@StringRes text: Int?) = binding.cbViewBannerText.setTextResource(text)

    fun setText(text: String?) = binding.cbViewBannerText.setTextOrHide(text)

    fun setMainButtonText(text: String?) = binding.cbViewBannerButtonMain.setTextOrHide(text)

    fun setMainButtonText(@StringRes text: Int?) = binding.cbViewBannerButtonMain.setTextResource(text)

    fun setSecondaryButtonText(text: String?) = binding.cbViewBannerButtonSecondary.setTextOrHide(text)

    fun setSecondaryButtonText(@StringRes text: Int?) = binding.cbViewBannerButtonSecondary.setTextResource(text)

    fun setBannerStyle(style: BannerStyle?) {
        if (style == null) {
            // A null style falls back to INFO, so the recursion goes at most one level deep.
            return setBannerStyle(BannerStyle.INFO)
        }

        // This call goes through the overridden setBackgroundColor below, so the color lands on
        // the inner container.
        setBackgroundColor(ContextCompat.getColor(context, style.backgroundColorResId))
        binding.cbViewBannerText.setTextColor(ContextCompat.getColor(binding.root.context, style.textColor))
        // Button text uses color state lists rather than a single color, so per-state colors
        // defined in the resource take effect.
        binding.cbViewBannerButtonMain.setTextColor(
            ContextCompat.getColorStateList(
                binding.root.context,
                style.buttonColor
            )
        )
        binding.cbViewBannerButtonSecondary.setTextColor(
            ContextCompat.getColorStateList(
                binding.root.context,
                style.buttonColor
            )
        )
        binding.cbViewBannerButtonMain.backgroundTintList =
            ContextCompat.getColorStateList(binding.root.context, style.buttonBackground)
        binding.cbViewBannerButtonSecondary.backgroundTintList =
            ContextCompat.getColorStateList(binding.root.context, style.buttonBackground)
    }

    fun setIcon(@DrawableRes drawableRes: Int?) = binding.cbViewBannerIcon.setImageResourceOrGone(drawableRes)

    /**
     * The color is redirected to the inner container, and the card's own background is left
     * untouched.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        binding.cbViewBannerContainer.setBackgroundColor(color)
    }

    fun setMainButtonAction(invokation: ((Context) -> Unit)?) {
        // A listener is installed even for a null invokation, so the button stays clickable but
        // the click does nothing.
        binding.cbViewBannerButtonMain.setOnClickListener { invokeMainAction(invokation, it) }
    }

    fun setSecondaryButtonAction(invokation: ((Context) -> Unit)?) {
        binding.cbViewBannerButtonSecondary.setOnClickListener { invokeSecondaryAction(invokation, it) }
    }

    private fun invokeMainAction(invokation: ((Context) -> Unit)?, view: View) {
        invokation?.invoke(view.context)
    }

    private fun invokeSecondaryAction(invokation: ((Context) -> Unit)?, view: View) {
        invokation?.invoke(view.context)
    }
}
