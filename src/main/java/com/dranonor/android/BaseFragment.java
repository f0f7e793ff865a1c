package com.dranonor.android;

/**
 * Abstract type that joins the interfaces listed below.
 */
public abstract class BaseFragment implements base.FragmentInjector, screen.FragmentScreen.Injector,
        screen.FragmentPanel.Injector, shared.SharedInjector {
}
