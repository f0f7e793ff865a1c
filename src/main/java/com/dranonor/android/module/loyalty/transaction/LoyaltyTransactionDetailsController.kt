/*
 * Turns one loyalty transaction into an Epoxy list. The list starts with a summary card and a
 * headline points row. Optional rows follow for base, bonus, targeted and redeemed points, and
 * store and online-store cards come last. A points category gets a row only when its value is
 * non-zero, and each per-program or per-offer detail row appears only when its own points are
 * non-zero. The host assigns the two click callbacks and the currency symbol, which are read while
 * models are built, so they must be set before data arrives.
 */
package com.dranonor.android.module.loyalty.transaction

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.dranonor.android.StringResources
import com.dranonor.android.module.loyalty.transaction.epoxymodel.DisplayLevel
import com.dranonor.android.network.model.loyalty.LoyaltyTransaction
import com.dranonor.android.network.model.loyalty.LoyaltyTransactionOnlineStore
import com.dranonor.android.network.model.loyalty.LoyaltyTransactionStore
import com.dranonor.android.network.model.loyalty.LoyaltyTransactionType
import app.loyalty2.OnlineStoreModelBuilder
import app.loyalty2.StoreModelBuilder
import app.loyalty2.TransactionDetailRowModelBuilder
import app.loyalty2.TransactionSummaryModelBuilder
import javax.inject.Inject

class LoyaltyTransactionDetailsController @Inject constructor(private val context: Context) : TypedEpoxyController<LoyaltyTransaction>() {

    /**
     * Both callbacks are lateinit and are read only when the transaction has a store or an online
     * store; if one is still unassigned at that point, the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickOnlineStore: (LoyaltyTransactionOnlineStore?) -> Unit
    lateinit var onClickStore: (LoyaltyTransactionStore?) -> Unit
    /**
     * Read on each build and handed to the summary model; assigning it does not by itself rebuild
     * the models, so a new value shows only after the next build.
     */
    var currencySymbol: String? = null

    override fun buildModels(transaction: LoyaltyTransaction?) {
        // Null data yields an empty model list.
        if (transaction == null) return

        TransactionSummaryModelBuilder()
            .id(1)
            .transaction(transaction)
            .setCurrencySymbol(currencySymbol)
            .addTo(this)

        // Purchases and rewards label the headline as points earned, and every other type labels
        // it as points total; the number shown is totalEarnedPoints either way.
        val titleStringId =
            if (transaction.type == LoyaltyTransactionType.PURCHASE || transaction.type == LoyaltyTransactionType.REWARD) {
                StringResources.loyalty_transaction_points_earned
            } else {
                StringResources.loyalty_transaction_points_total
            }
        TransactionDetailRowModelBuilder()
            .id(2)
            .setLabel(context.getString(titleStringId))
            .setPoints2(transaction.totalEarnedPoints)
            .setDisplayLevel2(DisplayLevel.HEADLINE_1)
            .addTo(this)

        // Ids 1 and 2 are taken, so each optional row pre-increments this counter and ids run 3,
        // 4, … with no gaps. Example: base 10, bonus 5 with two non-zero program details, no
        // targeted or redeemed points, and a store give ids 3 (base), 4 (bonus), 5 and 6 (details)
        // and 7 (store).
        var index = 2

        if (transaction.baseEarnedPoints != 0) {
            index++

            TransactionDetailRowModelBuilder()
                .id(index)
                .setLabel(context.getString(StringResources.loyalty_transaction_base_points))
                .setPoints2(transaction.baseEarnedPoints)
                .setDisplayLevel2(DisplayLevel.HEADLINE_2)
                .addTo(this)
        }

        if (transaction.bonusEarnedPoints != 0) {
            index++

            TransactionDetailRowModelBuilder()
                .id(index)
                .setLabel(context.getString(StringResources.loyalty_transaction_bonus_points))
                .setPoints2(transaction.bonusEarnedPoints)
                .setDisplayLevel2(DisplayLevel.HEADLINE_2)
                .addTo(this)

            // A null detail list adds nothing, and entries with zero points are dropped. The label
            // is the program name, which may be null.
            transaction.bonusEarnedPointsDetails?.filter { it.points != 0 }?.forEach { transactionBonusPoints ->
                index++

                TransactionDetailRowModelBuilder()
                    .id(index)
                    .setImageUrl2(transactionBonusPoints.relatedProgram?.imageUrl)
                    .setLabel(transactionBonusPoints.relatedProgram?.name)
                    .setPoints2(transactionBonusPoints.points)
                    .setDisplayLevel2(DisplayLevel.HEADLINE_3)
                    .addTo(this)
            }
        }

        if (transaction.targetedEarnedPoints != 0) {
            index++

            TransactionDetailRowModelBuilder()
                .id(index)
                .setLabel(context.getString(StringResources.loyalty_transaction_targeted_points))
                .setPoints2(transaction.targetedEarnedPoints)
                .setDisplayLevel2(DisplayLevel.HEADLINE_2)
                .addTo(this)

            // Filtered the same way as the bonus details, but a missing offer gives an empty label
            // rather than null.
            transaction.targetedEarnedPointsDetails?.filter { it.points != 0 }?.forEach { transactionTargetedPoints ->
                index++

                TransactionDetailRowModelBuilder()
                    .id(index)
                    .setLabel(transactionTargetedPoints.relatedOffer?.description ?: "")
                    .setPoints2(transactionTargetedPoints.points)
                    .setDisplayLevel2(DisplayLevel.HEADLINE_3)
                    .addTo(this)
            }
        }

        // Redeemed points are shown negated, so 50 redeemed appears as -50, at the same headline
        // level as the total.
        if (transaction.redeemedPoints != 0) {
            index++

            TransactionDetailRowModelBuilder()
                .id(index)
                .setLabel(context.getString(StringResources.loyalty_transaction_redeemed_points))
                .setPoints2(-transaction.redeemedPoints)
                .setDisplayLevel2(DisplayLevel.HEADLINE_1)
                .addTo(this)
        }

        // The store card receives the whole transaction rather than just the store, plus the click
        // callback; the online-store card below is built the same way.
        transaction.store?.let {
            index++

            StoreModelBuilder()
                .id(index)
                .transaction(transaction)
                .setClickListener(onClickStore)
                .addTo(this)
        }


        transaction.onlineStore?.let {
            index++

            OnlineStoreModelBuilder()
                .id(index)
                .transaction(transaction)
                .setClickListener(onClickOnlineStore)
                .addTo(this)

        }
    }
}
