package com.salesforce.marketingcloud.events.predicates

internal class e_2(private vararg val predicates: f_2) : f_2() {

    // Matches as soon as any of the predicates matches
    override fun a(): Boolean {
        // With no predicates, any() returns false, so an empty Or never matches.
        return predicates.any { it.b() }
    }

    override fun c(): String = "Or"
}
