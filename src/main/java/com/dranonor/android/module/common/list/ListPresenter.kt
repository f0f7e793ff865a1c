/*
 * Adds no members; it is a list-specific name for ContentPresenter over view V.
 */
package com.dranonor.android.module.common.list

import app.ui.detail.ContentPresenter

interface ListPresenter<V> : ContentPresenter<V> {
}
