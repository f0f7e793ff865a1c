package com.dranonor.android.module.loyalty.rules

import app.loyalty.rules.LoyaltyRulesHeaderModel
import app.loyalty.rules.ProgramListEpoxyModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto
import com.dranonor.android.network.model.loyalty.LoyaltyProfileContext
import javax.inject.Inject

/**
 * 로얄티 규칙 화면에서 [LoyaltyProfileDto]와 [LoyaltyProgramItem] 리스트를 보여준다.
 */
class LoyaltyRulesController @Inject constructor() : Typed2EpoxyController<LoyaltyProfileDto?, List<LoyaltyProgramItem>>() {

    var currencySymbol: String? = null
    lateinit var getLastProfileError: () -> Throwable?
    lateinit var getLoyaltyProfileContext: () -> LoyaltyProfileContext?
    lateinit var onClickProgram: (LoyaltyProgramItem) -> Unit

    /**
     * The header takes id 1 only when a profile exists, and the program list takes the next id, so
     * the list's id is 1 without a profile and 2 with one.
     */
    override fun buildModels(profile: LoyaltyProfileDto?, programs: List<LoyaltyProgramItem>?) {
        // nothing to show while the data is not there (the screen clears its inputs with nulls)
        if (programs == null) return
        // 유저의 프로파일이 있는 경우, HeaderModel을 추가한다.
        val index = if (profile != null) {
            // The callbacks are passed as functions, not values, so the header reads the current
            // error and context when it asks.
            LoyaltyRulesHeaderModel()
                .id(1)
                .profile(profile)
                .currencySymbol(currencySymbol)
                .setContextCallback(getLoyaltyProfileContext)
                .setOnErrorAction(getLastProfileError)
                .addTo(this)
            // One header has been added, so the list id moves past it.
            1 // 1 header
        } else 0

        ProgramListEpoxyModel(
            programs,
            onClickProgram
        )
            .id(index + 1) // + program content
            .addTo(this)
    }
}
