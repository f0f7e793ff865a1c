/*
 * Abstract base type that joins two listener interfaces and an action, adding no members.
 */
package com.dranonor.android;

import actions.Action;
import events.Listener;
import sources.Source;

public abstract class ResourceBase implements Listener, Source.Listener, Action {
}
