package list.group

/**
 * An [ItemListBuilder] for a list whose rows are fixed once built (fixedSize).
 */
class FixedListBuilder : ItemListBuilder() {

    var fixedSize = false
        private set

    fun fixedSize(fixed: Boolean) = apply { fixedSize = fixed }
}
