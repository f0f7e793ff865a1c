/*
 * Switches one inflated layout of image, title, subtitle and two buttons between four numeric
 * states: 0 hides the whole view, 1 shows a loading indicator with its texts, and 2 and 3 show the
 * error and empty texts, images and buttons. Texts and image resources are read from XML
 * attributes in init and can be changed through the public properties, but they only reach the
 * views when setState runs. Both buttons route through the companion dispatch functions, which
 * pick the error or empty listener from the current state. Texts, resource ids and the state
 * survive recreation through a SavedState Parcelable stored in a Bundle.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dranonor.android.DimenIds
import com.dranonor.android.StringIds
import com.dranonor.android.StyleableIds
import com.dranonor.android.core.utils.general.getStringFromStyle
import com.dranonor.android.core.utils.general.setImageResourceOrGone
import com.dranonor.android.core.utils.general.setTextOrHide
import app.ui.binding.ImageTitleButtonsBinding
import app.util2.Logger
import com.squareup.picasso.Picasso

class StatefulView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * The state must have one of predefined values:
     * 0 (ok), 1 (loading), 2 (error) or 3 (empty).
     */
    var state: Int = 1
        /**
         * Only setState writes this, so it always matches the last value passed there, including
         * unknown values.
         */
        private set

    /**
     * Set a URL for image worn when there is an error
     *
     */
    var errorImageUrl: String? = null

    /**
     * Listener for events when user tap [errorMainButtonText] button
     *
     */
    var errorMainButtonListener: (View.() -> Unit)? = null

    /**
     * Listener for events when user tap [errorSecondaryButtonText] button
     *
     */
    var errorSecondaryButtonListener: (View.() -> Unit)? = null

    /**
     * Set a URL for image worn when there is nothing to bed displayed
     *
     */
    var emptyImageUrl: String? = null

    /**
     * Listener for events when user tap [emptyMainButtonText] button
     *
     */
    var emptyMainButtonListener: (View.() -> Unit)? = null

    /**
     * Listener for events when user tap [emptySecondaryButtonText] button
     *
     */
    var emptySecondaryButtonListener: (View.() -> Unit)? = null

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores SavedState and onRestoreInstanceState
         * looks for it.
         */
        private const val INSTANCE_STATE_KEY = "state"

        /**
         * Runs the empty listener in state 3 and the error listener in state 2; in state 0, state
         * 1 or any other value a tap does nothing, and a null listener is skipped.
         */
        private fun dispatchMainClick(statefulView: StatefulView, view: View) {
            when {
                // empty
                statefulView.state == 3 -> {
                    statefulView.emptyMainButtonListener?.invoke(view)
                }
                // error
                statefulView.state == 2 -> {
                    statefulView.errorMainButtonListener?.invoke(view)
                }
            }
        }

        /**
         * Same state routing as dispatchMainClick, applied to the secondary button listeners.
         */
        private fun dispatchSecondaryClick(statefulView: StatefulView, view: View) {
            when {
                // empty
                statefulView.state == 3 -> {
                    statefulView.emptySecondaryButtonListener?.invoke(view)
                }
                // error
                statefulView.state == 2 -> {
                    statefulView.errorSecondaryButtonListener?.invoke(view)
                }
            }
        }
    }

    /**
     * Inflated with this view as parent and attached at once; cbSubtitle and cbImage are nullable
     * on the binding, so every use of them goes through a null check.
     */
    private val binding: ImageTitleButtonsBinding = ImageTitleButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The loading texts can only be set from XML attributes or restored state; setState(1) shows
     * them.
     */
    private var _loadingTitle: String? = null
    private var _loadingSubtitle: String? = null

    /**
     * Set a resource for image worn when there is an error
     *
     */
    var errorImageResId: Int = 0

    /**
     * Set a title for situation when there is an error
     *
     */
    var errorTitle: String? = null

    /**
     * Set a subtitle for error situation
     *
     */
    var errorSubtitle: String? = null

    /**
     * Set a resource for image worn when there is nothing to bed displayed
     *
     */
    var emptyImageResId: Int = 0

    /**
     * Set a title for situation when there is nothing to be displayed
     *
     */
    var emptyTitle: String? = null

    /**
     * Set a subtitle for situation when there is nothing to be displayed
     *
     */
    var emptySubtitle: String? = null

    /**
     * Set a text for first (main) button - when there is an error
     *
     */
    var errorMainButtonText: String? = null

    /**
     * Set a text for second button - when there is an error
     *
     */
    var errorSecondaryButtonText: String? = null

    /**
     * Set a text for first button - when there's nothing to be displayed
     *
     */
    var emptyMainButtonText: String? = null

    /**
     * Set a text for second button - when there's nothing to display
     *
     */
    var emptySecondaryButtonText: String? = null

    init {
        // The same dimenS size is applied as padding on all four sides.
        val defaultOffset = context.resources.getDimensionPixelSize(DimenIds.dimenS)
        setPadding(defaultOffset, defaultOffset, defaultOffset, defaultOffset)

        // No default style attribute or resource is passed, so only values from the XML attributes
        // and the theme apply.
        val styledAttrs = context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.StatefulView,
            0,
            0
        )

        // Any Exception thrown while reading attributes or binding is logged and ends this block
        // early, so the steps after the failing one, including the click listeners, are skipped.
        try {
            // retrieve attributes from xml
            _loadingTitle = context.getStringFromStyle(styledAttrs, StyleableIds.StatefulView_loadingTitle)
            _loadingSubtitle = context.getStringFromStyle(styledAttrs, StyleableIds.StatefulView_loadingSubtitle)
            // A missing resource attribute yields 0, which loadImage either passes on as the image
            // resource or uses to skip the Picasso placeholder.
            emptyImageResId = styledAttrs.getResourceId(StyleableIds.StatefulView_emptyImage, 0)
            emptyTitle = context.getStringFromStyle(styledAttrs, StyleableIds.StatefulView_emptyTitle)
            emptySubtitle = context.getStringFromStyle(styledAttrs, StyleableIds.StatefulView_emptySubtitle)
            emptyMainButtonText = context.getStringFromStyle(styledAttrs, StyleableIds.StatefulView_emptyMainButtonText)
            emptySecondaryButtonText = context.getStringFromStyle(styledAttrs, StyleableIds.StatefulView_emptySecondaryButtonText)
            errorImageResId = styledAttrs.getResourceId(StyleableIds.StatefulView_errorImage, 0)
            errorTitle = context.getStringFromStyle(styledAttrs, StyleableIds.StatefulView_errorTitle)
            errorSubtitle = context.getStringFromStyle(styledAttrs, StyleableIds.StatefulView_errorSubtitle)
            errorMainButtonText = context.getStringFromStyle(styledAttrs, StyleableIds.StatefulView_errorMainButtonText)
            errorSecondaryButtonText = context.getStringFromStyle(styledAttrs, StyleableIds.StatefulView_errorSecondaryButtonText)

            // bind values to views except buttons
            binding.cbTitle.setTextAppearance(styledAttrs.getResourceId(StyleableIds.StatefulView_titleTextAppearance, StringIds.defaultTitleStyle))
            // Both text appearances fall back to defaultTitleStyle and defaultSubtitleStyle when
            // the attributes are missing.
            binding.cbSubtitle?.setTextAppearance(styledAttrs.getResourceId(StyleableIds.StatefulView_subtitleTextAppearance, StringIds.defaultSubtitleStyle))

            // Listeners receive the tapped button as their View receiver, not the StatefulView.
            binding.cbMainButton.setOnClickListener { dispatchMainClick(this, it) }
            binding.cbSecondaryButton.setOnClickListener { dispatchSecondaryClick(this, it) }
        } catch (e: Exception) {
            Logger.e(e)
        }

        // Reached after the catch, so the TypedArray is released whether or not reading threw an
        // Exception.
        styledAttrs.recycle()

        // Applies the loading layout so the first frame matches the initial state value of 1.
        setState(1)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only Bundles written by onSaveInstanceState are unpacked; any other Parcelable, or a
        // Bundle without the key, goes straight to the superclass.
        if (state is Bundle) {
            val savedState = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and later use the typed lookup, while older releases use the untyped
                    // one with the type inferred.
                    state.getParcelable(INSTANCE_STATE_KEY, SavedState::class.java)
                } else {
                    state.getParcelable<SavedState>(INSTANCE_STATE_KEY)
                }
                )

            savedState?.let {
                // Hands the superclass the nested state it produced in onSaveInstanceState.
                super.onRestoreInstanceState(it.superState)

                _loadingTitle = it.loadingTitle
                _loadingSubtitle = it.loadingSubtitle
                emptyImageResId = it.emptyImageResId
                emptyTitle = it.emptyTitle
                emptySubtitle = it.emptySubtitle
                errorImageResId = it.errorImageResId
                errorTitle = it.errorTitle
                errorSubtitle = it.errorSubtitle
                emptyMainButtonText = it.emptyMainButtonText
                emptySecondaryButtonText = it.emptySecondaryButtonText
                errorMainButtonText = it.errorMainButtonText
                errorSecondaryButtonText = it.errorSecondaryButtonText

                // setState runs only after all fields are restored, so the restored texts are the
                // ones displayed. Image URLs and listeners are not part of SavedState and keep
                // their current values.
                setState(it.state)
            } ?: super.onRestoreInstanceState(state)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // Wraps SavedState in a Bundle keyed by INSTANCE_STATE_KEY, which is the shape
        // onRestoreInstanceState expects.
        val bundle = Bundle()

        val savedState = SavedState(
            superState = super.onSaveInstanceState(),
            loadingTitle = _loadingTitle,
            loadingSubtitle = _loadingSubtitle,
            emptyImageResId = emptyImageResId,
            emptyTitle = emptyTitle,
            emptySubtitle = emptySubtitle,
            errorImageResId = errorImageResId,
            errorTitle = errorTitle,
            errorSubtitle = errorSubtitle,
            emptyMainButtonText = emptyMainButtonText,
            emptySecondaryButtonText = emptySecondaryButtonText,
            errorMainButtonText = errorMainButtonText,
            errorSecondaryButtonText = errorSecondaryButtonText,
            state = state
        )

        bundle.putParcelable(INSTANCE_STATE_KEY, savedState)

        return bundle
    }

    /**
     * Set the current view to the given state (loading, empty, error or ok)
     *
     * @param state 0 (ok), 1 (loading), 2 (error) or 3 (empty)
     */
    fun setState(state: Int) {
        // Each branch applies its own state's texts and images to the shared child views, and the
        // view stays VISIBLE in states 1 to 3.
        when (state) {
            // loading
            1 -> {
                this.visibility = View.VISIBLE

                // Buttons are hidden while loading, and dispatchMainClick and
                // dispatchSecondaryClick ignore state 1 in any case.
                binding.cbMainButton.visibility = View.GONE
                binding.cbSecondaryButton.visibility = View.GONE
                binding.cbTitle.setTextOrHide(_loadingTitle)
                binding.cbSubtitle?.setTextOrHide(_loadingSubtitle)

                binding.cbLoading.visibility = View.VISIBLE
                // Only the loading branch hides the image directly; the empty and error branches
                // leave it to loadImage.
                binding.cbImage?.visibility = View.GONE
            }

            // empty
            3 -> {
                this.visibility = View.VISIBLE

                binding.cbMainButton.setTextOrHide(emptyMainButtonText)
                binding.cbSecondaryButton.setTextOrHide(emptySecondaryButtonText)
                binding.cbTitle.setTextOrHide(emptyTitle)
                binding.cbSubtitle?.setTextOrHide(emptySubtitle)

                binding.cbLoading.visibility = View.GONE

                // A non-null emptyImageUrl is loaded and emptyImageResId becomes its placeholder;
                // without a URL, the resource id alone is used.
                loadImage(emptyImageUrl, emptyImageResId)
            }

            // error
            2 -> {
                this.visibility = View.VISIBLE

                binding.cbMainButton.setTextOrHide(errorMainButtonText)
                binding.cbSecondaryButton.setTextOrHide(errorSecondaryButtonText)
                binding.cbTitle.setTextOrHide(errorTitle)
                binding.cbSubtitle?.setTextOrHide(errorSubtitle)

                binding.cbLoading.visibility = View.GONE

                loadImage(errorImageUrl, errorImageResId)
            }

            // ok
            0 -> {
                // Only the container is hidden; child views keep the texts and images of the
                // previous state.
                this.visibility = View.GONE
            }

            else -> {
                // No views change for an unknown value, yet the value is still stored below.
                Logger.w("Unknown state: %d", state)
            }
        }

        // Stored after the branch. Example: setState(5) logs a warning, leaves the views as they
        // were and sets state to 5, after which taps on either button run no listener.
        this.state = state
    }

    private fun loadImage(imageUrl: String?, imageResId: Int) {
        // Without a URL, the resource id alone decides the image, via setImageResourceOrGone.
        if (imageUrl == null) {
            binding.cbImage?.let {
                it.setImageResourceOrGone(imageResId)
            }
        } else if (binding.cbImage != null) {
            // A resource id of 0 means no resource, so no placeholder is set and Picasso loads
            // straight into cbImage.
            if (imageResId == 0) {
                // Don't set a placeholder
                Picasso.with(context)
                    .load(imageUrl)
                    .into(binding.cbImage)
            } else {
                // Set a placeholder
                Picasso.with(context)
                    .load(imageUrl)
                    .placeholder(imageResId)
                    .into(binding.cbImage)
            }

            // Made visible here because the loading branch may have set it to GONE.
            binding.cbImage?.visibility = View.VISIBLE
        }
    }

    /**
     * Holds everything needed to redraw the current state except the image URLs and listeners;
     * superState carries the FrameLayout's own state.
     */
    data class SavedState(
        val superState: Parcelable?,
        val loadingTitle: String?,
        val loadingSubtitle: String?,
        val emptyImageResId: Int,
        val emptyTitle: String?,
        val emptySubtitle: String?,
        val errorImageResId: Int,
        val errorTitle: String?,
        val errorSubtitle: String?,
        val emptyMainButtonText: String?,
        val emptySecondaryButtonText: String?,
        val errorMainButtonText: String?,
        val errorSecondaryButtonText: String?,
        val state: Int
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = SavedStateCreator()
        }

        class SavedStateCreator : Parcelable.Creator<SavedState> {
            /**
             * Reads values in exactly the order writeToParcel writes them and passes them by
             * position, so the parameter order of SavedState, writeToParcel and this call must
             * change together. The two resource-id ints sit at positions four and seven, among the
             * strings.
             */
            override fun createFromParcel(parcel: Parcel) = SavedState(
                parcel.readParcelable(SavedState::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Write order is the read order in createFromParcel; superState goes first and may be
            // null.
            out.writeParcelable(superState, flags)
            out.writeString(loadingTitle)
            out.writeString(loadingSubtitle)
            out.writeInt(emptyImageResId)
            out.writeString(emptyTitle)
            out.writeString(emptySubtitle)
            out.writeInt(errorImageResId)
            out.writeString(errorTitle)
            out.writeString(errorSubtitle)
            out.writeString(emptyMainButtonText)
            out.writeString(emptySecondaryButtonText)
            out.writeString(errorMainButtonText)
            out.writeString(errorSecondaryButtonText)
            out.writeInt(state)
        }
    }
}
