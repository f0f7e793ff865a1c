/*
 * Part of the Marketing Cloud SDK stand-in (stubs/): configure() hands the push module's configuration
 * to MarketingCloudSdk and reports success to the caller.
 */
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk

class SFMCSdkModuleConfig private constructor(val pushModuleConfig: MarketingCloudConfig?) {
    class Builder {
        private var pushModuleConfig: MarketingCloudConfig? = null

        fun setPushModuleConfig(config: MarketingCloudConfig) = apply { pushModuleConfig = config }

        fun build() = SFMCSdkModuleConfig(pushModuleConfig)
    }
}

/** status: 1 success, -1 failure. */
data class InitializationStatus(val status: Int)

object SFMCSdk {
    @JvmStatic
    fun configure(context: Context, config: SFMCSdkModuleConfig, listener: (InitializationStatus) -> Unit) {
        val push = config.pushModuleConfig
        if (push == null) {
            listener(InitializationStatus(-1))
        } else {
            MarketingCloudSdk.init(context, push)
            listener(InitializationStatus(1))
        }
    }
}
