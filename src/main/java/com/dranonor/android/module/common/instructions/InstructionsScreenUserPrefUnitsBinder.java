package com.dranonor.android.module.common.instructions;

import com.dranonor.android.network.providers.AppSettingsProvider;

import app.util2.RxBus;

/**
 * Injection binders for the user preferred units holder
 */
public final class InstructionsScreenUserPrefUnitsBinder {

  /**
   * Injects event bus
   *
   * @param holder - item holder
   * @param rxBus  - event bus
   */
  public static void setTitle(
      InstructionsScreenUserPrefUnitsEpoxyModel.UnitsViewHolder holder, RxBus rxBus) {
    // Stores the RxBus in the holder's eventBus field; nothing else changes.
    holder.eventBus = rxBus;
  }

  /**
   * Injects settings provider
   *
   * @param holder   - item holder
   * @param settings - settings provider
   */
  public static void setPreferencesProvider(
      InstructionsScreenUserPrefUnitsEpoxyModel.UnitsViewHolder holder, AppSettingsProvider settings) {
    // The settings provider replaces holder.settingsProvider; null is not rejected.
    holder.settingsProvider = settings;
  }
}
