/*
 * Hosts the loyalty section as a Compose navigation graph inside a Fragment, with a store that
 * decides which screen is current. Dependencies are injected in onAttach, and the store is created
 * lazily from them on first access. The composable content collects the store's state and
 * navigates whenever its containerState changes. Screens send results back to the store as
 * actions. openDeepLink picks the first action: open a deep-linked account or ask for the link
 * status.
 */
package app.loyalty.route

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.deeplink.LoyaltyStringProvider
import app.loyalty.link2.IsLoyaltyProfileLinkedUseCase
import app.loyalty.auth.AuthScreen
import app.loyalty.home.HomeScreen
import app.loyalty.home.LoadingBanner
import app.loyalty.link.LinkAccountScreen
import app.deeplink.TabScreen
import app.loyalty.state.LoyaltyState
import com.dranonor.android.DranonorApplication
import com.dranonor.android.loyalty.presentation.main.state.ContainerState
import com.dranonor.android.loyalty.presentation.main.state.LoyaltyAction
import com.dranonor.android.loyalty.presentation.main.state.MainLoyaltyContainerStore
import javax.inject.Inject

class MainLoyaltyContainerFragment : Fragment() {
    @Inject
    lateinit var isLoyaltyProfileLinkedUseCase: IsLoyaltyProfileLinkedUseCase

    @Inject
    lateinit var stringProvider: LoyaltyStringProvider

    // The store is built from the members the app component injects in onAttach.
    private val viewModel by viewModels<MainLoyaltyContainerStore> {
        viewModelFactory { initializer { MainLoyaltyContainerStore(isLoyaltyProfileLinkedUseCase, stringProvider) } }
    }

    @Inject
    lateinit var loyaltyViewProvider: TabScreen

    /**
     * Consumes the deep-link account id at most once. With "ARG_DEEPLINK_ACCOUNT_ID" = "42", the
     * first call dispatches OpenLinkAccountScreen("42") and any later call dispatches
     * GetLinkStatus. It must run after onAttach, because the first viewModel access runs the
     * factory, which reads the lateinit injected fields.
     */
    fun openDeepLink() {
        val deeplinkAccountId = arguments?.getString("ARG_DEEPLINK_ACCOUNT_ID")
        if (deeplinkAccountId != null) {
            // Removing the key stops a repeated call from reopening the link screen for the same
            // id.
            arguments?.remove("ARG_DEEPLINK_ACCOUNT_ID")
            viewModel.dispatch(LoyaltyAction.OpenLinkAccountScreen(deeplinkAccountId))
        } else {
            viewModel.dispatch(LoyaltyAction.GetLinkStatus)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before anything touches viewModel; otherwise the factory hits
        // uninitialized lateinit properties and throws.
        DranonorApplication.from(context).component.injectMainLoyaltyContainerFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so the NavHost and its
        // collected state are released when the fragment's view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent { ContainerContent() }
    }

    @Composable
    private fun ContainerContent() {
        val store = viewModel

        val state = store.state.collectAsState()

        val navController = rememberNavController()

        // Keyed on containerState, so the effect reruns only when the state compares unequal to
        // the previous one; re-emitting an equal state does not navigate again. A null state
        // leaves the current destination in place.
        LaunchedEffect(state.value.containerState) {
            when (val destination = state.value.containerState) {
                is ContainerState.Auth -> navController.navigate(AuthScreenRoute)
                is ContainerState.Home -> navController.navigate(AuthHomeRoute)
                is ContainerState.Loading -> navController.navigate(AuthLoadingRoute)
                is ContainerState.LinkAccount -> navController.navigate(LinkAccountRoute(destination.accountId))
                is ContainerState.NetworkError -> navController.navigate(NetworkErrorRoute)
                null -> Unit
            }
        }

        // The loading route is the start destination, so a spinner shows until the store emits its
        // first non-null containerState.
        NavHost(
            navController = navController,
            startDestination = AuthLoadingRoute,
            modifier = Modifier.fillMaxSize(),
        ) {
            // The State holder is passed instead of its value, so the error route reads errorText
            // at the time it composes.
            buildGraph(this, state)
        }
    }

    private fun buildGraph(builder: NavGraphBuilder, state: State<LoyaltyState>) {
        builder.composable<AuthScreenRoute> {
            // The view is created from the composition's context each time this destination
            // composes.
            AuthScreen(viewProvider = loyaltyViewProvider.createView(LocalContext.current))
        }

        builder.composable<AuthHomeRoute> {
            HomeScreen(this@MainLoyaltyContainerFragment, loyaltyViewProvider.getFragment())
        }

        builder.composable<AuthLoadingRoute> {
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                LoadingBanner(
                    loyaltyViewProvider.createView(LocalContext.current),
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter),
                )
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Cyan,
                )
            }
        }

        builder.composable<LinkAccountRoute> {
            // Decodes the typed route, including accountId, from the back stack entry's arguments.
            val route = it.toRoute<LinkAccountRoute>()

            LinkAccountScreen(
                accountId = route.accountId,
                onResult = { result -> viewModel.dispatch(LoyaltyAction.OnLinkAccountScreenResult(result)) },
            )
        }

        builder.composable<NetworkErrorRoute> {
            Box {
                Text(
                    text = stringResource(state.value.errorText),
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
    }

    companion object
}
