package com.dranonor.android

/** Holds the tracer that DranonorApplication enables at start. */
object Trace {
    var tracer: AppTrace? = null
        private set

    fun enable(tracer: AppTrace) {
        this.tracer = tracer
    }
}
