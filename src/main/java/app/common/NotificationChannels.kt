/*
 * Builds notifications on the "dranonor_channel_base" channel with a preset small icon, accent
 * color, vibration pattern and auto-cancel, so callers only add their content before building.
 */
package app.common

import android.content.Context
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.dranonor.android.AppConstants
import com.dranonor.android.ColorIds
import com.dranonor.android.DrawableIds

object NotificationChannels {
    fun newChannelBuilder(context: Context) = ChannelBuilder(context)

    class ChannelBuilder(context: Context) : NotificationCompat.Builder(context, "dranonor_channel_base") {
        init {
            super.setSmallIcon(DrawableIds.notificationIcon)
            super.setAutoCancel(true)
            super.setColor(ContextCompat.getColor(context, ColorIds.notificationAccent))
            super.setVibrate(AppConstants.retryBackoffMillis)
        }

        // Always sets the title, while a null or empty message leaves text and style untouched. A
        // non-empty message also gets BigTextStyle so long text can expand. It returns
        // ChannelBuilder rather than the base Builder, so chains keep access to this method.
        fun setTitleAndMessage(title: String?, message: String?): ChannelBuilder {
            super.setContentTitle(title)
            if (!TextUtils.isEmpty(message)) {
                super.setContentText(message)
                val bigStyle = NotificationCompat.BigTextStyle()
                bigStyle.bigText(message)
                super.setStyle(bigStyle)
            }
            return this
        }
    }
}
