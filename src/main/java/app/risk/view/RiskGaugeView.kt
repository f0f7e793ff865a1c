/*
 * Draws a half-circle risk gauge with a needle and a round user avatar at its hub. setRisk stores
 * the data and turns the present risk percentage into needle and sweep angles, at 1.8 degrees per
 * percent. On attach the view loads its drawables, sends the avatar request to GaugeImageTarget
 * and subscribes to the bus given to setBus, so setBus must come before attach. Each bus event
 * adds or removes a selected factor and lowers the risk by the selected factors' percentages.
 * onLayout sizes the background, arc, needle and avatar from the view bounds, and onDraw stacks
 * the unselected factor slices under the swept angle.
 */
package app.risk.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.banner.UserProfileManager
import app.bus.EventBus
import io.reactivex.disposables.Disposable
import app.ui.AvatarLoader
import app.ui.InitialsDrawable
import app.user.profile.firstName
import app.user.profile.lastName
import com.dranonor.android.AppConstants
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringIds2
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import com.dranonor.android.core.utils.general.dpToPx
import com.dranonor.android.module.hra.detail.RiskFactorChangeEvent
import com.dranonor.android.network.model.risk.RiskData
import com.dranonor.android.network.model.risk.RiskFactor
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * Risk Gauge view
 *
 * @constructor create custom view from context and XML attributes
 * * @param context
 * * @param attrs XML attributes
 */
class RiskGaugeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Vertical center of the avatar circle
     */
    private var centerY: Int = 0

    /**
     * User avatar drawable instance of initials
     */
    private var avatarDrawable: InitialsDrawable? = null
    /**
     * User avatar drawable instance of picture
     */
    internal var avatarBitmap: Bitmap? = null
    /**
     * Gauge background drawable
     */
    private var backgroundDrawable: Drawable? = null

    /**
     * Gauge needle drawable
     */
    private var needleDrawable: Drawable? = null

    /**
     * Buss event disposable instance
     */
    private var busSubscription: Disposable? = null

    /**
     * Risk factor change bus
     */
    private var bus: EventBus<RiskFactorChangeEvent>? = null

    /**
     * Initial sweep angle of the risk data
     */
    private var initialAngle: Float = 0f

    /**
     * Current sweep angle
     */
    private var sweepAngle: Float = 0f

    /**
     * Risk percent value
     */
    private var riskPercent: Float = 0f

    /**
     * Risk data
     */
    private var riskData: RiskData? = null

    /**
     * Avatar circle diameter
     */
    internal val gaugeSize = 92.dpToPx()

    /**
     * Gauge view padding
     */
    private val padding = 16.dpToPx()

    /**
     * Gauge aspect ratio (height to width)
     */
    private val aspectRatio = 0.49673203f

    /**
     * List of risk factors selected by user
     */
    private val riskFactors = ArrayList<RiskFactor>()

    /**
     * Avatar target instance
     */
    private val target = GaugeImageTarget(this)

    /**
     * Components rect bounds
     */
    private val rectBounds = Rect()

    /**
     * Circle arc rectangle bounds
     */
    private val arcRect = RectF()

    /**
     * Track paint instance
     */
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Fill paint instance
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Sweep paint instance
     */
    private val sweepPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Remainder paint instance
     */
    private val remainderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Border paint instance
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Avatar shader paint instance
     */
    internal val needlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Shadow paint instance
     */
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    @Inject
    lateinit var userProfileManager: UserProfileManager

    init {
        initView()
    }

    private fun initView() {
        // Injection must run first, because userProfileManager is lateinit and is read below to
        // build the initials avatar.
        DranonorApplication.from(context).component.injectRiskGaugeView(this)

        trackPaint
            .color =
            ContextCompat.getColor(context, StringIds2.gaugeShadow)
        remainderPaint
            .color =
            ContextCompat.getColor(context, StringIds2.gaugeRemainder)
        borderPaint
            .color =
            ContextCompat.getColor(context, StringIds2.gaugeBorder)

        // Risk score user badge
        val profile = userProfileManager.getActiveProfile()
        // Initials come from the active profile's first and last names, and they are drawn only
        // while no avatar bitmap is set.
        val initials =
            AvatarLoader.computeInitials(context, profile.firstName(), profile.lastName())
        val colors = AppConstants.statusCodes
        avatarDrawable = InitialsDrawable(context, initials, colors[0])

        fillPaint.color = android.graphics.Color.WHITE
        shadowPaint
            .setShadowLayer(4f, 0f, 0f,
                ContextCompat.getColor(context, StringIds2.gaugeShadow))
        // Shadow layers on shapes are not drawn under hardware acceleration on older API levels,
        // so the whole view is rendered in a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, shadowPaint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Drawables are loaded on attach and dropped on detach; their bounds are set only in
        // onLayout.
        backgroundDrawable = AppCompatResources.getDrawable(context, DrawableIds.gaugeBackground)
        needleDrawable = AppCompatResources.getDrawable(context, DrawableIds.gaugeNeedle)
        // The request is center-cropped to a gaugeSize square and delivered to target, which is
        // the only code here that sets avatarBitmap.
        val avatarCreator = Picasso.with(context).load(null as String?)
            .centerCrop()
        avatarCreator
            .resize(gaugeSize, gaugeSize)
            .into(target)
        // Subscribes only if a bus was set before attach; a bus set later is not subscribed until
        // the view is attached again.
        busSubscription = bus?.let {
            it
                .subscribe(
                    { riskFactorChange: RiskFactorChangeEvent ->
                        val riskFactor = riskFactorChange.factor
                        // Factors are kept in a list, so a factor checked twice is added twice,
                        // and remove drops one matching entry by equals.
                        if(riskFactorChange.isChecked)
                            riskFactors.add(riskFactor)
                        else
                            riskFactors.remove(riskFactor)
                        // Example: with a present risk of 60 and selected factors of 10 and 15,
                        // remainder is 25, riskPercent becomes 35 and sweepAngle becomes 63
                        // degrees.
                        var remainder = 0.0
                        for (factor in riskFactors) {
                            remainder += factor.percentage.toDouble()
                        }
                        // A missing present percentage counts as 0.
                        riskPercent = ((riskData?.presentRiskPercentage ?: 0f) - remainder).toFloat()
                        sweepAngle = riskPercent * 180 / 100
                        invalidate()
                    },
                    { error: Throwable ->
                        logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this@RiskGaugeView, "busSubscription", error)
                    })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the request keeps target from setting a bitmap on a detached view; the
        // recycled bitmap is cleared so onDraw falls back to the initials.
        Picasso.with(context).cancelRequest(target)

        avatarBitmap?.run {
            recycle()
            avatarBitmap = null
        }
        backgroundDrawable = null
        needleDrawable = null
        // Disposing ends the bus subscription, and a later attach creates a new one.
        busSubscription?.dispose()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(android.graphics.Color.WHITE)
        backgroundDrawable?.draw(canvas)
        // Angles start at -180, the left end, and grow clockwise, so this white wedge covers the
        // current sweep.
        canvas.drawArc(arcRect, -180f, sweepAngle, true, fillPaint)
        var protectedSweepAngle = sweepAngle
        riskData?.run {
            // Each unselected factor is drawn as a slice that ends at the current end, and the end
            // then moves back by that slice's size. Example: a sweep of 108 with factors of 20 and
            // 10 percent draws 72 to 108, then 54 to 72, and the remainder arc below covers 0 to
            // 54.
            factors?.forEach { riskFactor: RiskFactor ->
                if (!riskFactors.contains(riskFactor)) {
                    val sweep = riskFactor.percentage * 180 / 100
                    sweepPaint.color = riskFactor.color
                    canvas.drawArc(
                        arcRect, -180 + protectedSweepAngle - sweep, sweep,
                        true, sweepPaint)
                    protectedSweepAngle -= sweep
                }
            }
        }

        canvas.drawArc(arcRect, -180f, protectedSweepAngle, true, remainderPaint)

        canvas.save()
        // Rotation is riskPercent times 1.8 minus 90 about the avatar center: 0 percent turns the
        // needle by -90 degrees, 50 percent leaves it as drawn, and 100 percent turns it by 90.
        canvas.rotate(riskPercent * 180f / 100 - 90, width / 2f, centerY.toFloat())
        needleDrawable?.draw(canvas)
        canvas.restore()
        // The shadow circle goes first, so the border circle and avatar cover its inner part and
        // leave the blur around the edge.
        canvas.drawCircle(width / 2f, centerY.toFloat(),
            gaugeSize / 2f, shadowPaint)
        canvas.drawCircle(width / 2f, centerY.toFloat(),
            gaugeSize / 2f, borderPaint)
        avatarBitmap?.run {
            canvas.drawCircle(this@RiskGaugeView.width / 2f, centerY.toFloat(),
                gaugeSize / 2f, borderPaint)
            // The avatar bitmap is gaugeSize minus 2dp wide, so offsetting it by half of gaugeSize
            // less 1dp centers it in the border circle.
            canvas.drawBitmap(this,
                this@RiskGaugeView.width / 2f - (gaugeSize / 2f - 1.dpToPx()),
                centerY - (gaugeSize / 2f - 1.dpToPx()), null)
        } ?: avatarDrawable?.draw(canvas)
    }

    override fun onLayout(
        changed: Boolean, left: Int, top: Int, right: Int, bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // h leaves out half the avatar, which hangs below the gauge, and gaugeHeight removes the
        // padding above and below.
        val w = right - left - paddingStart -
                paddingEnd
        val h = bottom - top - paddingTop -
                paddingBottom - gaugeSize / 2
        val gaugeHeight = h - padding * 2
        rectBounds.set(0, 0, w, gaugeHeight + padding)
        // Width follows the aspect ratio, so a gaugeHeight of 150 px gives a background about 301
        // px wide, centered horizontally.
        val gaugeWidth = (gaugeHeight / aspectRatio).toInt()
        backgroundDrawable?.run {
            setBounds(w / 2 - gaugeWidth / 2, padding,
                w / 2 + gaugeWidth / 2, padding + gaugeHeight)
        }
        backgroundDrawable?.let {
            // The avatar center sits at the background's bottom edge plus the top padding, the
            // same y as rectBounds.bottom, which is used as the arc center.
            centerY = it.bounds.height() + padding
            // Gauge background circular area
            val scale = 5f / 8f
            // The colored arc spans five eighths of the background width, so 301 px gives a
            // diameter of 188 px.
            val diameter = (it.bounds.width() * scale).toInt()

            arcRect.set(
                width / 2f - diameter / 2f, rectBounds.bottom - diameter / 2f,
                width / 2f + diameter / 2f, rectBounds.bottom + diameter / 2f)

            // Gauge background dimension scale factor
            val scaleFactor =
                it.bounds.width().toFloat() / it.intrinsicWidth


            // The needle is scaled by the same factor as the background, centered horizontally,
            // with its bottom edge at the background height; a missing needle gives a zero size.
            val iw = needleDrawable?.intrinsicWidth ?: 0
            val ih = needleDrawable?.intrinsicHeight ?: 0
            needleDrawable?.setBounds(
                (width / 2f - iw * scaleFactor / 2f).toInt(),
                (it.bounds.height() - ih * scaleFactor).toInt(),
                (width / 2f + iw * scaleFactor / 2f).toInt(),
                it.bounds.height()
            )
        }


        avatarDrawable?.run {
            // The initials avatar fills a gaugeSize square centered on the hub computed above.
            setBounds(
                width / 2 - gaugeSize / 2,
                centerY - gaugeSize / 2,
                width / 2 + gaugeSize / 2,
                centerY + gaugeSize / 2
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // Example: a width of 1080 px gives about 536 px from the aspect ratio, capped at 520, and
        // then half the avatar and both paddings are added.
        val heightToFit =
            minOf(w * aspectRatio, 520f).toInt() + gaugeSize / 2 + padding * 2
        // AT_MOST keeps the fitted height unless the parent allows less, EXACTLY takes the
        // parent's height, and UNSPECIFIED uses the fitted height; the width is always the spec
        // size.
        height = when (mode) {
            MeasureSpec.AT_MOST -> {
                minOf(heightToFit, height)
            }
            MeasureSpec.EXACTLY -> {
                height
            }
            MeasureSpec.UNSPECIFIED -> {
                heightToFit
            }
            else -> heightToFit
        }
        setMeasuredDimension(w, height)
    }

    /**
     * Set risk factor change bus
     *
     * @param bus bus event instance
     */
    fun setBus(bus: EventBus<RiskFactorChangeEvent>?) {
        this.bus = bus
    }

    /**
     * Set risk data
     *
     * @param risk risk data
     */
    fun setRisk(risk: RiskData?) {
        riskData = risk
        risk?.let {
            // A null present percentage leaves the previous needle and sweep angles in place.
            val present = it.presentRiskPercentage
            present?.run {
                riskPercent = present.toFloat()
                initialAngle = riskPercent * 180 / 100
                sweepAngle = initialAngle
            }
        }

        // Selections are cleared for the new data, so the sweep shows the full present percentage
        // until the next bus event.
        riskFactors.clear()
        invalidate()
    }
}
