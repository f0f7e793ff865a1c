package com.dranonor.android.utils.ui

import app.ui.TaskItemPlugin
import ll.i_2
import pl.e_2

/**
 * Called with the installed plugin to attach a TaskItemPlugin to it.
 */
internal object PluginConfigurer : i_2.a_2<e_2> {
    override fun a(installedPlugin: e_2) {
        configure(installedPlugin)
    }
    private fun configure(plugin: e_2) {
        val taskItemPlugin = TaskItemPlugin()
        plugin.k(taskItemPlugin)
    }
}
