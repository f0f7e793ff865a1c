/*
 * Models a feature as either disabled or enabled with a URL. Disabled is one shared object, and
 * two Enabled values are equal exactly when their URLs match.
 */
package app.banner

sealed class FeatureState {
    object Disabled : FeatureState()

    class Enabled(val url: String) : FeatureState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Enabled
            return url == other.url
        }

        override fun hashCode(): Int = url.hashCode()

        override fun toString(): String = "Enabled(url=$url)"
    }
}
