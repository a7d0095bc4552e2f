/*
 * Holds a three-part version number, each part limited to 0–255, and packs it into one Int code
 * that comparison, equality and hashing all use.
 */
package version

class Version(val major: Int, val minor: Int, val patch: Int) :
    Comparable<Version> {
    val code: Int

    init {
        require(!(major < 0 || 255 < major || minor < 0 || 255 < minor || patch < 0 || 255 < patch)) {
            "Version components are out of range: $major.$minor.$patch"
        }
        // For 1.4.21 the code is 65536 + 1024 + 21 = 66581.
        code = (major shl 16) + (minor shl 8) + patch
    }

    override fun compareTo(other: Version): Int {
        return code - other.code
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other !is Version) false else code == other.code
    }

    override fun hashCode(): Int {
        return code
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }

    companion object {
        val CURRENT = Version(1, 4, 21)
    }
}
