package app.inbox;

import app.analytics.AnalyticsManager;

/**
 * Assigns the analytics tracker to an attachment model.
 */
public final class ModelBinder {
	/**
	 * Replaces any tracker already on the model; a null tracker is stored as given.
	 */
	public static void setCallbacks(AttachmentItem model, final AnalyticsManager tracker) {
		model.dranonorTracker = tracker;
	}
}
