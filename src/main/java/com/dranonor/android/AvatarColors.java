package com.dranonor.android;

/**
 * Background colours (ARGB) of the letter avatars; the first is the default.
 */
public final class AvatarColors {

    public static int[] palette() {
        return new int[] {0xFF1E88E5, 0xFF43A047, 0xFF8E24AA, 0xFFFB8C00, 0xFF00897B};
    }
}
