/*
 * Shows a screen that offers sign-in and registration for the loyalty program and hands the chosen
 * flow to a web sign-in activity. AuthScreen gets its store through a factory injected from the
 * application component and collects the store's state. It turns the resource ids in that state
 * into strings, colours and a painter, and passes them with two click callbacks to
 * AuthScreenContent. Clicks go back to the store as actions. When the state then carries a URL,
 * the screen starts LoyaltyWebAuthActivity with it and reports the URL as received.
 */
package app.loyalty.auth

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.lifecycle.viewmodel.compose.viewModel

import com.dranonor.android.loyalty.presentation.auth.LoyaltyWebAuthActivity
import com.dranonor.android.loyalty.presentation.auth.state.AuthStore
import com.dranonor.android.loyalty.presentation.auth.state.AuthStoreFactory
import com.dranonor.android.DranonorApplication

import auth.AuthAction

import toolbar.CommonToolbar

/**
 * viewProvider is an Android View passed unchanged to CommonToolbar, which sits at the top of the
 * column.
 */
@Composable
fun AuthScreen(
    viewProvider: View
) {
    // The store's providers come from the app component, as the loyalty container's do.
    val viewModel: AuthStore = DranonorApplication.from(LocalContext.current).component.let { component ->
        viewModel(factory = remember { AuthStoreFactory().also(component::injectAuthStoreFactory) })
    }
    // Each new state recomposes the screen and resolves every resource id below again. The factory
    // above is remembered, so injection runs once while the screen stays in composition, not on
    // every recomposition.
    val state by viewModel.state.collectAsState()

    val context = LocalContext.current

    // Opens the web sign-in page once the store provides its URL, then tells the store it was handled.
    LaunchedEffect(state.openUri) {
        // The effect is keyed on the URL, so it runs again only when openUri changes or the screen
        // re-enters composition. A null URL does nothing.
        state.openUri?.let { url ->
            val intent =
                Intent(context, LoyaltyWebAuthActivity::class.java).setData(Uri.parse(url))
            // The URL travels as the intent's data, parsed with Uri.parse.
            context.startActivity(intent)
            // This is dispatched only after startActivity returns, so the store hears about the
            // URL once per run of this effect.
            viewModel.dispatch(
                AuthAction.OnOpenUriReceived
            )
        }
    }

    // The state carries resource ids, not values. They are resolved here so the content composable
    // receives ready strings, colours and a painter. The join form is built from the register
    // fields and the login form from the login fields, and both share the same two font families.
    AuthScreenContent(
        modifier = Modifier.fillMaxSize(),
        toolbar = viewProvider,
        icon = painterResource(state.headerImage),
        joinForm = AuthScreenButtonUiState(
            headerText = stringResource(state.registerHeaderText),
            headerColor = colorResource(state.registerHeaderColor),
            buttonColors = AuthButtonColors(
                containerColor = colorResource(state.registerContainerColor),
                borderColor = colorResource(state.registerBorderColor),
                textColor = colorResource(state.registerTextColor)
            ),
            buttonText = stringResource(state.registerButtonText),
            normalFontFamily = state.normalFontFamily,
            boldFontFamily = state.boldFontFamily
        ),
        loginForm = AuthScreenButtonUiState(
            headerText = stringResource(state.loginHeaderText),
            headerColor = colorResource(state.loginHeaderColor),
            buttonColors = AuthButtonColors(
                containerColor = colorResource(state.loginContainerColor),
                borderColor = colorResource(state.loginBorderColor),
                textColor = colorResource(state.loginTextColor)
            ),
            buttonText = stringResource(state.loginButtonText),
            normalFontFamily = state.normalFontFamily,
            boldFontFamily = state.boldFontFamily
        ),
        onLoginClick = {
            viewModel.dispatch(
                AuthAction.OnClickLogin
            )
        },
        onJoinClick = {
            viewModel.dispatch(
                AuthAction.OnClickRegister
            )
        }
    )
}

/**
 * Lays out, from top to bottom, the toolbar, the image, the login header and button, then the join
 * header and button. It holds no state and only forwards clicks.
 */
@Composable
private fun AuthScreenContent(
    icon: Painter,
    loginForm: AuthScreenButtonUiState,
    joinForm: AuthScreenButtonUiState,
    onLoginClick: () -> Unit,
    onJoinClick: () -> Unit,
    toolbar: View,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        // The caller's modifier is applied to both the Box and this Column, so with fillMaxSize
        // from AuthScreen the column also spans the whole screen.
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CommonToolbar(toolbar)

            // fillMaxHeight(0.4f) takes 40% of the height the column offers, and the top padding
            // sits inside that box. If the column offers 800dp, the box is 320dp and the image
            // gets 304dp below a 16dp gap. A null contentDescription gives the image no
            // accessibility label.
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight(0.4f)
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )

            // The header text uses the regular font at a fixed 14sp, while the button label below
            // uses the bold font.
            Text(
                modifier = Modifier
                    .padding(top = 32.dp),
                text = loginForm.headerText,
                color = loginForm.headerColor,
                fontSize = 14.sp,
                fontFamily = loginForm.normalFontFamily
            )

            // The padding comes after the height, so it sits inside the 56dp: the drawn button is
            // 48dp tall below an 8dp gap. Its container, text colours and 1dp border come from the
            // login form.
            OutlinedButton(
                onClick = onLoginClick,
                modifier = Modifier
                    .height(56.dp)
                    .padding(top = 8.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = loginForm.buttonColors.containerColor,
                    contentColor = loginForm.buttonColors.textColor
                ),
                border = BorderStroke(1.dp, loginForm.buttonColors.borderColor)
            ) {
                Text(
                    text = loginForm.buttonText,
                    fontFamily = loginForm.boldFontFamily
                )
            }

            // Only a 16dp gap separates this header from the login button above, half the gap
            // above the login header.
            Text(
                modifier = Modifier
                    .padding(top = 16.dp),
                text = joinForm.headerText,
                color = joinForm.headerColor,
                fontSize = 14.sp,
                fontFamily = joinForm.normalFontFamily
            )

            // This button has the same layout as the login button. It takes its colours from the
            // join form and is wired to onJoinClick, which dispatches OnClickRegister.
            OutlinedButton(
                onClick = onJoinClick,
                modifier = Modifier
                    .height(56.dp)
                    .padding(top = 8.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = joinForm.buttonColors.containerColor,
                    contentColor = joinForm.buttonColors.textColor
                ),
                border = BorderStroke(1.dp, joinForm.buttonColors.borderColor)
            ) {
                Text(
                    text = joinForm.buttonText,
                    fontFamily = joinForm.boldFontFamily
                )
            }
        }
    }
}
