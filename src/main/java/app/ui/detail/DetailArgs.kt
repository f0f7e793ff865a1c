/*
 * Stores one Serializable object under a fixed key in an argument Bundle and reads it back as the
 * caller's type, throwing IllegalArgumentException when the bundle is null.
 */
package app.ui.detail

import android.os.Bundle
import java.io.Serializable

private const val EXTRA_OBJECT = "com.dranonor.android.module.common.detail.OBJECT"

object DetailArgs {
    fun toBundle(data: Serializable): Bundle {
        val bundle = Bundle()
        bundle.putSerializable(EXTRA_OBJECT, data)
        return bundle
    }

    fun <T> fromBundle(args: Bundle?) : T {
        if (args == null) {
            throw IllegalArgumentException("Args is missing".toString())
        }

        return args.get(EXTRA_OBJECT) as T
    }
}
