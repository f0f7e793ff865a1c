/*
 * Maps each shortcut to its name string and to the handler class that builds its route.
 * ShortcutPresenterImpl creates that class with newInstance, so each handler needs a no-argument
 * constructor.
 */
package com.dranonor.android.module.shortcut

import app.shortcut.HealthProfileShortcutHandler
import app.shortcut.MedicationRecordShortcutHandler
import app.shortcut.RiskShortcutHandler
import app.shortcut.SurveyShortcutHandler
import app.shortcut.ThirdPartyShortcutHandler

enum class Shortcut(val shortcutName:String, val clazz: Class<out ShortcutRouteProvider> ){
  MEDICATION_RECORDS("medication-records", MedicationRecordShortcutHandler::class.java),
  PROFILE( "profile", HealthProfileShortcutHandler::class.java),
  SURVEY("survey", SurveyShortcutHandler::class.java),
  RISK("risk", RiskShortcutHandler::class.java),
  THIRD_PARTY("third-party", ThirdPartyShortcutHandler::class.java);

  companion object {
    // Shortcuts keyed by their name
    private val values = object : HashMap<String, Shortcut>() {
      init {
        for (shortcut in Shortcut.values()){
          this[shortcut.shortcutName] = shortcut
        }
      }
    }
  }
}
