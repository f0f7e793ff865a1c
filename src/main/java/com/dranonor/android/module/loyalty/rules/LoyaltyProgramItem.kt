package com.dranonor.android.module.loyalty.rules

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProgramDto

/**
 * 로얄티 규칙 화면에서 [LoyaltyProgramDto]와 [imageRes], [descriptionRes]를 사용해 적립 방법을 보여준다.
 */
data class LoyaltyProgramItem(
    val program: LoyaltyProgramDto,
    @DrawableRes val imageRes: Int? = null,
    @StringRes val descriptionRes: Int? = null,
)
