/*
 * Declares a final class with no constants, fields or methods.
 */
package com.dranonor.android.module.pharmacyaccess;

public final class PharmacyAccessConstants {
}
