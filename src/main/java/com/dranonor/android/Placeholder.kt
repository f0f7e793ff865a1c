/*
 * Declares an empty class with no members or behavior.
 */
package com.dranonor.android

class Placeholder
