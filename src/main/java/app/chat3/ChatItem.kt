package app.chat3

import app.list.item.ListItem

/**
 * Yükleme balonunu temsil eden item.
 * [hideLoading] çağrıldığında balon metin balonuna dönüşür.
 */
internal class ChatItem(content: String) : ListItem(content) {

    override val itemType: Int = 1

    var isLoadingVisible: Boolean = true
        private set

    /**
     * One-way switch: there is no way back to the loading state for this item.
     */
    fun hideLoading() {
        isLoadingVisible = false
    }
}
