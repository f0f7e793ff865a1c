package com.dranonor.android.module.storelocator.details

/**
 * Chosen by comparing the saved preferred store with the displayed one.
 */
enum class UpdatePreferredStoreType {
    /** There was no existing preferred store */
    SET,
    /** The preferred store should be unset */
    UNSET,
    /** A new preferred store should override the existing one */
    OVERRIDE,
    ;
}
