/*
 * Requests the loyalty programs and the profile from LoyaltyProvider together and combines the
 * latest of each into one profile and program-list pair for the rules screen. Each request turns
 * its errors into a Result value, so one failing source does not end the combined stream. A failed
 * profile falls back to lastProfile, and failed programs leave only the default item. lastError
 * and lastProfile are kept across refreshes.
 */
package com.dranonor.android.module.loyalty.rules

import android.util.Pair
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringResources
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProgramDto
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProgramTypeDto
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProgramsDto
import com.dranonor.android.network.model.loyalty.LoyaltyProfileContext
import com.dranonor.android.network.providers.LoyaltyProvider
import app.ui.detail.AbstractDataFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.ui.contract.AnalyticsScreenTracked

/**
 * [LoyaltyProvider]로 데이터를 요청하고, [LoyaltyRulesFragment]에 데이터를 넘겨준다.
 */
class LoyaltyRulesPresenterImpl :
    AbstractDataFragment<Pair<LoyaltyProfileDto?, List<LoyaltyProgramItem>>, AnalyticsScreenTracked<Pair<LoyaltyProfileDto?, List<LoyaltyProgramItem>>>>(),
    LoyaltyRulesPresenter {

    @Inject
    lateinit var loyaltyProvider: LoyaltyProvider

    // 목록 맨 앞에 표시되는 기본 안내 항목
    private val defaultProgramItem: LoyaltyProgramItem by lazy {
        // Built once on first use and put at the head of every list.
        LoyaltyProgramItem(
            program = LoyaltyProgramDto(null, null, null, null, null, LoyaltyProgramTypeDto.ALL, -1),
            imageRes = DrawableIds.loyaltyRulesImage,
            descriptionRes = StringResources.loyaltyRulesDescription
        )
    }
    private var lastError: Throwable? = null
    private var lastProfile: LoyaltyProfileDto? = null

    /**
     * combineLatest emits only after both sources have emitted, so turning errors into values
     * keeps that emission.
     */
    private fun fetchPrograms(force: Boolean) = loyaltyProvider.getPrograms(force)
        .map { Result.success(it) }
        .onErrorResumeNext { e: Throwable -> Observable.just(Result.failure(e)) }

    private fun fetchProfile(force: Boolean) = loyaltyProvider.getProfile2(force)
        .map { Result.success(it) }
        .onErrorResumeNext { e: Throwable -> Observable.just(Result.failure(e)) }

    /**
     * 프로파일 요청 결과를 파싱한다.
     *
     * 에러가 발생한 경우 이전에 성공한 정상 데이터를 사용한다. 이전에 정상 데이터가 없는 경우 에러를 throw 한다.
     */
    private fun parseProfileResult(res: Result<LoyaltyProfileDto>): LoyaltyProfileDto? {
        val value = res.getOrNull()
        val error = res.exceptionOrNull()
        // Overwritten on every profile result. Example: load succeeds, so lastError is null. A
        // refresh fails, so the old profile is shown with lastError set. A first load that fails
        // throws inside the combiner, and the error reaches onLoadError.
        lastError = error
        // 프로파일 결과를 파싱할 때, 에러가 있으면 이전에 성공한 프로파일을 보여준다.
        if (error == null) {
            lastProfile = value
        } else if (lastProfile == null) {
            throw error
        }
        return lastProfile
    }

    /**
     * Never empty. A failed fetch gives just the default item. Otherwise filterByType(ALL) results
     * follow it, with no image or description.
     */
    private fun buildProgramItems(res: Result<LoyaltyProgramsDto>): List<LoyaltyProgramItem> {
        // 프로그램 결과를 파싱할 때, 에러가 발생해도 무시하고 처리한다.
        val items = mutableListOf(defaultProgramItem)
        res.getOrNull()
            ?.filterByType(LoyaltyProgramTypeDto.ALL)
            ?.mapTo(items) { LoyaltyProgramItem(it) }
        return items
    }

    /**
     * Only profile errors are recorded here. Program errors never set it.
     */
    override fun getLastError(): Throwable? = lastError

    override fun requestData(force: Boolean) {
        // 프로그램정보와 프로파일 정보를 하나의 데이터로 묶기 위해 combineLatest 함수를 사용하였다.

        val o = Observables.combineLatest(
            fetchPrograms(force), fetchProfile(force)
        ) { o1, o2 ->
            Pair(parseProfileResult(o2), buildProgramItems(o1))
        }

        onLoadEnd()
        // Work runs on the io scheduler and results on the main thread. With delayError set to
        // true, an error arrives after any items already queued.
        subscribeEnum(
            key = RxSubscription.RX_GET_LOYALTY_DATA,
            observable = o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), true),
            onNext = { onLoadSuccess(it) },
            onError = { onLoadError(it) },
        )
    }

    override fun getProfileContext(): LoyaltyProfileContext? = loyaltyProvider.getProfileContext()

    private enum class RxSubscription {
        RX_GET_LOYALTY_DATA,
    }
}
