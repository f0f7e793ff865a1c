package com.dranonor.android;

/**
 * Abstract type that joins the interfaces listed below.
 */
public abstract class BaseDialog implements navigation.DialogInjector, base.DialogInjector,
        feature.FeatureScreen.DialogInjector, shared.SharedInjector {
}
