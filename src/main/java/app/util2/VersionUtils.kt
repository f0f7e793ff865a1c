package app.util2

/**
 * This is a simple version package util which parses a semantic version and compare it as semantic version to another
 * given a number of rules
 *
 * #1 This does NOT support prerelease versions like "1.0.0-alpha + alpha < alpha.1 < alpha.beta < beta < beta.2 <
 * beta.11 < rc.1 (release candidate) < = normal version".
 *
 * #2 Prerelease versions are valid but ignored
 */
data class Version(private var major: Int,
                   private var minor: Int,
                   private var patch: Int): Comparable<Version> {

    companion object {
        /**
         * Accepts an optional leading v and any hyphen suffix, which is never read, so
         * "v1.2.3-beta" parses as 1.2.3. Leading zeros such as "01.2.3" do not match.
         */
        private val versionRegex = Regex(
                "^v?(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)(-.+)?$")

        /**
         * [Version] parser from [String] representation of version based on [versionRegex]
         * @return [Version] if successfully parsed
         * @throws IllegalArgumentException when version not match format
         */
        fun parse(version: String): Version {
            // Numbers beyond Int range throw NumberFormatException, which is also an
            // IllegalArgumentException.
            return versionRegex.find(version)?.groupValues?.let { groupValues ->
                Version(groupValues[1].toInt(),
                        groupValues[2].toInt(), groupValues[3].toInt())
            } ?: throw IllegalArgumentException(
                    "Version $version does not follow the Regexp: $versionRegex")
        }
    }

    /**
     * Ordered by major, then minor, then patch, e.g. 2.0.0 > 1.9.9 and 1.2.10 > 1.2.9.
     */
    override operator fun compareTo(other: Version): Int {
        return when {
            (major == other.major &&
                    minor == other.minor &&
                    patch == other.patch) -> 0
            (major >= other.major &&
                    (major != other.major || minor >= other.minor) &&
                    (major != other.major || minor != other.minor || patch >= other.patch)) -> 1
            else -> -1
        }
    }

    /**
     * Equality and hashCode use the same three fields, consistent with compareTo returning 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Version) return false

        if (major != other.major) return false
        if (minor != other.minor) return false
        if (patch != other.patch) return false

        return true
    }

    override fun hashCode(): Int {
        var result = major.hashCode()
        result = 31 * result + minor.hashCode()
        result = 31 * result + patch.hashCode()
        return result
    }

}
