/*
 * Presenter contract for the profile screen, adding no members of its own.
 */
package com.dranonor.android.module.stayorganized

import app.ui.detail.ContentPresenter

interface StayOrganizedPresenter : ContentPresenter<StayOrganizedView>
