/*
 * Renders a Compose settings screen: a white, padded column holding one text and one large button.
 * Tapping the button calls the presenter's onLogoutAllRequested. The presenter then calls back
 * showLogoutConfirmation, and that dialog's action hands the current activity to logoutAllDevices,
 * so the flow moves from fragment to presenter to fragment and back. The PresenterBinding
 * annotation ties the fragment to SecurityPresenterImpl. Every presenter call uses a safe call, so
 * input that arrives while no presenter is attached does nothing.
 */
package app.settings.security

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mvp.PresenterBinding
import app.ui.component.CBButtonLargeModifier
import app.ui.component.CBTextDefaultModifier
import app.ui.component.CBTheme
import app.ui.component.CBButton
import app.ui.fragment.MvpComposeFragment
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.dialog.DialogLauncher

@PresenterBinding(SecurityPresenterImpl::class)
class SecurityFragment: MvpComposeFragment<SecurityView, SecurityPresenter>(), SecurityView {

    /**
     * Analytics reports this screen as SECURITY.
     */
    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum = AnalyticsScreenNameEnum.SECURITY

    @Composable
    override fun Content() {
        CBTheme {
            // The column fills the width, keeps its content at the top, and puts 16dp between
            // children.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.Top)
                    .background(Color.White)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                CBTheme {
                    Text(
                        text = context!!.getString(StringResources.Sc),
                        modifier = CBTextDefaultModifier(),
                    )
                    // The button only starts the flow; it logs nothing out until the dialog is
                    // confirmed.
                    CBButton(
                        text = stringResource(id = StringResources.Wc),
                        onClick = { presenter?.onLogoutAllRequested() },
                        modifier = CBButtonLargeModifier()
                    )
                }

            }
        }
    }

    /**
     * Shows the confirmation dialog asking user for logout all sesiones.
     */
    override fun showLogoutConfirmation() {
        // Confirming runs the logout only while the fragment has an activity; otherwise the
        // handler does nothing. Cancelling never reaches the presenter.
        DialogLauncher.showCancelableDialog(
            fragmentManager = parentFragmentManager,
            title = getString(StringResources.Vc),
            subtitle = getString(StringResources.Uc),
            actionButtonText = getString(StringResources.Tc),
            cancelButtonText = getString(StringResources.U),
            actionHandler = { activity?.let { presenter?.logoutAllDevices(it) }  },
        )
    }
}
