/*
 * Turns a risk and an optional survey status into the ordered Epoxy model list for the detail
 * screen. It shows a header, then either the dial and factor list or the medical reason, then the
 * chat prompt, the PDF articles and the per-section models. Each model gets a distinct id and
 * header view type so that fixed models, sticky headers and sections do not collide. The fragment
 * must supply the listeners before the first build.
 */
package com.dranonor.android.module.hra.detail

import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.module.hra.common.Action
import com.dranonor.android.network.model.risk.RiskData
import com.dranonor.android.network.model.risk.Status
import hra.risk.MedicalReasonModel
import hra.risk.RiskDataListModel
import hra.risk.RiskDialModel
import hra.risk.RiskFactorListModel
import hra.risk.RiskHeaderModel
import hra.risk.RiskSectionModel
import com.dranonor.android.module.hra.detail.model.HraChatModel
import com.dranonor.android.module.hra.HraChatItem
import com.jakewharton.rxrelay2.PublishRelay
import javax.inject.Inject

/**
 * Epoxy controller for HRA detail
 */
class RiskDetailController @Inject constructor() : Typed2EpoxyController<RiskData, Status>() {
	/**
	 * Ordinals 0 and 1 are the view types of the risk and related-article headers. Per-section
	 * header ids start at this enum's size.
	 */
	enum class StickySectionId {
		RISK,
		RELATED_ARTICLE,
	}

	/**
	 * The dial and the factor list receive one shared relay. toSerialized serializes accept calls
	 * made from different threads.
	 */
	private val bus = PublishRelay.create<RiskFactorChangeEvent>().toSerialized()
	private lateinit var sectionListener: CellClickListener<RiskData, SectionActions>
	private lateinit var actionListener: ActionSelectedListener<HraChatItem, Action>

	override fun buildModels(risk: RiskData, surveyStatus: Status?) {
		// Negative header ids stay apart from the sticky and section header ids
		RiskHeaderModel()
				.id(Id.HEADER.ordinal)
				.headerItem(SectionHeaderItem(headerId = -1))
				.risk(risk)
				.addTo(this)

		// The dial and factors appear only for a calculated risk. Otherwise the medical reason
		// shows if its text is non-empty, and if neither applies, nothing is added here.
		if (risk.riskStatus?.isRiskCalculated() == true) {
			RiskDialModel()
					.id(Id.DIAL.ordinal)
					.headerItem(SectionHeaderItem(headerId = -2))
					.risk(risk)
					.bus(bus)
					.addTo(this)

			RiskDataListModel(risk, bus, RiskHeaderItem()).id(Id.FACTORS.ordinal).addTo(this)
		} else if (risk.medicalReasonText.isNullOrEmpty() == false) {
			MedicalReasonModel()
					.id(Id.MEDICAL_REASON.ordinal)
					.headerItem(SectionHeaderItem(headerId = -3))
					.medicalReason(risk.medicalReasonText)
					.addTo(this)
		}

		// Shown for every status except COMPLETE, and not without a status (as in the risk list);
		// it reuses header id -3, the same as the medical reason.
		if (surveyStatus != null) HraChatModel()
				.id(Id.HRA_CHAT.ordinal)
				.headerItem(SectionHeaderItem(headerId = -3))
				.item(HraChatItem(surveyStatus))
				.actionListener(actionListener)
				.addIf(surveyStatus != Status.COMPLETE, this)

		// Added when at least one factor has a PDF URI. A null factor list adds nothing.
		if (risk.factors?.any { it.hasPdfUri() } == true) {
			RiskFactorListModel(risk.factors, RelatedArticleHeaderItem())
					.id(Id.PDFS.ordinal).addTo(this)
		}

		if (risk.riskStatus?.isRiskCalculated() == true) {
			// For the section at index 2, the header id is 2 + 2 = 4 and the model id is 6 + 2 =
			// 8, so neither clashes with the sticky ordinals 0–1 or the fixed Id ordinals 0–5.
			risk.sections?.forEachIndexed { index, riskSection ->
				val contentId = index + StickySectionId.values().size
				SectionHeaderItem(contentId, riskSection)
						.let { headerItem ->
							RiskSectionModel(risk, riskSection, sectionListener, headerItem)
									.id(Id.values().size + index)
									.addTo(this)
						}
			}
		}
	}

	private enum class Id {
		HEADER,
		DIAL,
		FACTORS,
		MEDICAL_REASON,
		HRA_CHAT,
		PDFS,
	}

	/**
	 * Must run before buildModels reads either listener, because reading an unset lateinit
	 * property throws.
	 */
	fun setListeners(sectionListener: CellClickListener<RiskData, SectionActions>,
					 actionListener: ActionSelectedListener<HraChatItem, Action>) {
		this.sectionListener = sectionListener
		this.actionListener = actionListener
	}
}
