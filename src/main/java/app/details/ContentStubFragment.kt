/*
 * Hosts a details screen whose body layout comes from subclasses. onViewCreated inflates that
 * layout into the content stub, shows loading when a stateful view helper exists, and makes the
 * content visible.
 */
package app.details

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler
import app.mvp.PresenterFragment
import app.util2.viewBinding
import com.dranonor.android.R
import com.dranonor.android.databinding.FragmentDetailsBinding
import com.dranonor.android.module.ftue.FtueActivity

abstract class ContentStubFragment<V, P : DetailView<V>>(
	@LayoutRes private val contentLayoutId: Int,
) : PresenterFragment<V, P>(R.layout.fragment_details), AnalyticsScreenProvider, EmptyStateHandler {
	private val binding by viewBinding(FragmentDetailsBinding::bind, R.id.rootViewId)

	fun showAccountCreated() {
		(activity as? FtueActivity)?.routeToRootLauncher()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The layout must be set before inflate, and a ViewStub can inflate only once.
		binding.cbContentStub.apply {
			setLayoutResource(contentLayoutId)
			inflate()
		}
		statefulViewHelper?.showLoading()

		binding.cbContentStub.visibility = View.VISIBLE
	}
}
