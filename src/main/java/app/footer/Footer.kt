/*
 * Holds a footer title as an Int, built through a fluent Builder whose title defaults to 0.
 */
package app.footer

data class Footer (
  private var title: Int
) {

  class Builder {
    private var title: Int = 0

    fun setTitle(title: Int) = apply { this.title = title }

    fun build() = Footer(title)
  }

  companion object {
    fun createBuilder() = Builder()
  }
}
