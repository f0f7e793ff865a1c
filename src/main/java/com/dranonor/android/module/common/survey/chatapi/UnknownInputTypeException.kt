package com.dranonor.android.module.common.survey.chatapi

/**
 * Thrown when a question or step asks for an input type this version of the app doesn't know.
 */
class UnknownInputTypeException : IllegalStateException("Unknown input type")
