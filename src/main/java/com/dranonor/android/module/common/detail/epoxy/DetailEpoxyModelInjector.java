package com.dranonor.android.module.common.detail.epoxy;

import com.airbnb.epoxy.EpoxyController;

/**
 * Injector for BaseEpoxyFragment
 *
 * @param <C> - controller type
 */
public final class DetailEpoxyModelInjector<I, V, C extends EpoxyController, P> {

    /**
     * Injects controller
     *
     * @param injectTarget      - injection target
     * @param controller        - controller
     * @param <C2>              - controller type
     */
    public static <I, V, C2 extends EpoxyController, P2> void setController(BaseEpoxyFragment<I, V, C2, ?> injectTarget, C2 controller) {
        // The shared C2 type parameter means only a controller of the fragment's own controller
        // type compiles here. The field is overwritten.
        injectTarget.controller = controller;
    }
}
