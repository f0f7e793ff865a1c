package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * Constants map to the lowercase JSON codes in their annotations, so renaming a constant leaves
 * the wire format unchanged.
 */
enum class FHIRGuidePageKind {
    @b_2(name = "page")
    PAGE,
    @b_2(name = "example")
    EXAMPLE,
    @b_2(name = "list")
    LIST,
    @b_2(name = "include")
    INCLUDE,
    @b_2(name = "directory")
    DIRECTORY,
    @b_2(name = "dictionary")
    DICTIONARY,
    @b_2(name = "toc")
    TOC,
    @b_2(name = "resource")
    RESOURCE
}
