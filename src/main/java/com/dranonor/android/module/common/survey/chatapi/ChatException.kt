/*
 * An IOException with no message or cause, which ChatProcessorActivity handles separately.
 */
package com.dranonor.android.module.common.survey.chatapi

import java.io.IOException

class ChatException : IOException() {

}
