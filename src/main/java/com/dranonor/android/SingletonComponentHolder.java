/*
 * Declares an empty final class holding no state or behavior.
 */
package com.dranonor.android;

public final class SingletonComponentHolder {}
