/*
 * Wraps one LoyaltyRulesProgramBaseModel_ per program in a group laid out by
 * loyalty_rules_program_list. Every row shares the same click callback. The child models are built
 * in the companion before the group's constructor runs.
 */
package app.loyalty.rules

import com.airbnb.epoxy.EpoxyModelGroup
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.loyalty.rules.LoyaltyProgramItem

class ProgramListEpoxyModel(
    programs: List<LoyaltyProgramItem>,
    onClickProgram: (LoyaltyProgramItem) -> Unit
) : EpoxyModelGroup(
    ResourceIds.loyalty_rules_program_list,
    createModels(programs, onClickProgram)
) {
    companion object {

        private fun createModels(
            programs: List<LoyaltyProgramItem>,
            onClickProgram: (LoyaltyProgramItem) -> Unit
        ): List<LoyaltyRulesProgramBaseModel_> {
            // Ids come from list positions, so reordering the list changes ids. For three
            // programs, indexes 0, 1 and 2 give selected false, true and true.
            return programs.mapIndexed { index, program ->
                LoyaltyRulesProgramBaseModel_()
                    .id(index.toLong())
                    .item(program)
                    .selected(index > 0)
                    .onClickProgram(onClickProgram)
            }.toMutableList()
        }
    }
}
