package com.dranonor.android;

/**
 * Abstract type that joins the interfaces listed below.
 */
public abstract class BaseActivity implements com.dranonor.android.module.main.MainInjector, base.ActivityInjector,
        feature.FeatureScreen.ActivityInjector, feature.ActivityFeature, screen.ActivityScreen.Injector,
        shared.SharedInjector {
}
