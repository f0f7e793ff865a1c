/*
 * Holds an integer title together with one of two record categories: documents, or lab and
 * clinical results.
 */
package com.dranonor.android.module.medical.healthrecords.list.item

data class ShowOther(val title: Int, val type: Type) {

    enum class Type{
        DOCUMENTS,
        LAB_AND_CLINICAL_RESULTS;
    }
}
