/*
 * Marks a model that may carry a section, which DelegatingEpoxyAdapter reads.
 */
package app.ui.detail

interface SectionSource {
    val section: SectionItem?
}
