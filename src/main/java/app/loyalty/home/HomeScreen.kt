package app.loyalty.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.dranonor.android.R

/**
 * The linked loyalty tab: shows [content] as a child of [host] in a container that fills the screen.
 */
@Composable
fun HomeScreen(host: Fragment, content: Fragment?) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            FragmentContainerView(context).apply {
                id = R.id.loyaltyHomeContainer
                // A fragment restored into the container is kept; otherwise the given one is added.
                if (content != null && host.childFragmentManager.findFragmentById(id) == null) {
                    host.childFragmentManager.beginTransaction().replace(id, content).commit()
                }
            }
        }
    )
}
