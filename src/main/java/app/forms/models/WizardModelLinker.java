/*
 * Gives a wizard step item its analytics manager by writing straight into the item's tracker
 * field.
 */
package app.forms.models;

import app.analytics.AnalyticsManager;

public final class WizardModelLinker {
    public static void setWizardDelegate(WizardStepItem wizardStepItem, AnalyticsManager analyticsManager) {
        wizardStepItem.dranonorTracker = analyticsManager;
    }
}
