/*
 * Runs account linking for one account id and reports the outcome through onResult. It dispatches
 * a link request to a LinkAccountStore and renders from the store's state. A spinner shows while
 * loading, and an error dialog shows once a result exists and the dialog is flagged visible. A
 * success result is reported as soon as it arrives; any other result is reported only after the
 * user accepts the error dialog.
 */
package app.loyalty.link

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dranonor.android.DranonorApplication
import com.dranonor.android.loyalty.presentation.link.state.LinkAccountStore
import com.dranonor.android.loyalty.presentation.link.state.LinkAccountStoreFactory
import linkaccount.LinkAccountAction
import linkaccount.LinkAccountErrorDialogState
import app.loyalty.link2.LinkResult

@Suppress("FunctionName")
@Composable
fun LinkAccountScreen(
    accountId: String,
    onResult: (LinkResult) -> Unit
) {
    // The store's use case and providers come from the app component.
    val viewModel: LinkAccountStore = DranonorApplication.from(LocalContext.current).component.let { component ->
        viewModel(factory = remember { LinkAccountStoreFactory().also(component::injectLinkAccountStoreFactory) })
    }

    // Recomposes whenever the store's state flow emits.
    val viewState by viewModel.state.collectAsState()

    // Keyed on accountId, so the link request is sent on first composition and again only when
    // accountId changes, not on every recomposition.
    LaunchedEffect(accountId) {
        viewModel.dispatch(LinkAccountAction.LinkAccount(accountId))
    }

    // Keyed on the result, so onResult fires once per new Success value; other results are left to
    // the dialog's accept button.
    LaunchedEffect(viewState.linkAccountResult) {
        (viewState.linkAccountResult as? LinkResult.Success)
            ?.let { onResult(it) }
    }

    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The dialog appears only when both a result exists and errorDialog.isVisible is true. The
        // accept handler first dismisses the dialog in the store, then forwards that same result.
        viewState.linkAccountResult?.let { linkAccountResult ->
            if (viewState.errorDialog.isVisible) {
                LinkAccountErrorDialog(
                    viewState = viewState.errorDialog.toViewState(),
                    onAcceptButtonClick = {
                        viewModel.dispatch(LinkAccountAction.DismissErrorDialog)
                        onResult(linkAccountResult)
                    },
                )
            }
        }


        // The spinner is centred in the full-width Box and does not depend on the dialog's state.
        if (viewState.isLoading) {
            CircularProgressIndicator(
                color = colorResource(id = viewState.progressIndicatorColor),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}


@Composable
private fun LinkAccountErrorDialogState.toViewState() =
    LinkAccountErrorDialogViewState(
        errorTitle = stringResource(id = errorDialogTitle),
        errorText = stringResource(id = errorDialogText),
        buttonText = stringResource(id = errorDialogButtonText),
        textColor = colorResource(id = errorDialogTextColor),
        buttonColor = colorResource(id = errorDialogButtonColor)
    )
