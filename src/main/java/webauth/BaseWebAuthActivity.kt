package webauth

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Opens the web sign-in page given as the intent's data in the browser, then closes. The page's
 * return link comes back to the app through its deep links.
 */
open class BaseWebAuthActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.data?.let { startActivity(Intent(Intent.ACTION_VIEW, it)) }
        finish()
    }
}
