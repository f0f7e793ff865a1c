/*
 * Stores the given converter in the fragment's chatHelper field, replacing any earlier value.
 */
package app.chat.ui;

import app.chat.UnitConverter;

public final class StateSetter {

   public static void setNode(BaseInputFragment fragment, UnitConverter node) {
       fragment.chatHelper = node;
   }
}
