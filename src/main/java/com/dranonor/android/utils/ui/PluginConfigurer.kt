package com.dranonor.android.utils.ui

import app.ui.DivAlignmentPlugin
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.html.HtmlPlugin

/**
 * Called with the installed plugin to attach a DivAlignmentPlugin to it.
 */
internal object PluginConfigurer : MarkwonPlugin.Action<HtmlPlugin> {
    override fun apply(installedPlugin: HtmlPlugin) {
        configure(installedPlugin)
    }
    private fun configure(plugin: HtmlPlugin) {
        val taskItemPlugin = DivAlignmentPlugin()
        plugin.addHandler(taskItemPlugin)
    }
}
