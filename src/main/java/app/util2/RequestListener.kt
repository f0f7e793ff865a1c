package app.util2

interface RequestListener {

    /**
     * Called when a request completes or fails.
     */
    fun onRequestComplete(id: Int)
}
