package hra.risk

import app.ui.detail.SectionItem

/**
 * The Epoxy model of [RiskTextItem] that RiskDetailController builds for the medical reason text.
 * Written in place of Epoxy's generated model (no processor runs).
 */
class MedicalReasonModel : RiskTextItem() {

    override fun id(vararg ids: Number?): MedicalReasonModel = apply { super.id(*ids) }

    fun headerItem(headerItem: SectionItem): MedicalReasonModel = apply { section = headerItem }

    fun medicalReason(medicalReason: String?): MedicalReasonModel = apply { text = medicalReason }

    override fun equals(other: Any?) = other is MedicalReasonModel && super.equals(other) && text == other.text

    override fun hashCode() = 31 * super.hashCode() + (text?.hashCode() ?: 0)
}
