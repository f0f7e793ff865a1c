/*
 * Declares an empty final class with no members or behaviour.
 */
package com.dranonor.android.module.common.instructions;

public final class InstructionsScreenModelBuilders {
}
