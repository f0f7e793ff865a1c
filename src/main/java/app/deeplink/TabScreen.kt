package app.deeplink

import android.content.Context
import android.view.View
import androidx.fragment.app.o_2

interface TabScreen {
    fun createView(context: Context): View
    fun getFragment(): o_2?
}
