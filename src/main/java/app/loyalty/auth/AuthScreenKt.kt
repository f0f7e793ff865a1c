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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.hilt.navigation.compose.hiltViewModel

import com.dranonor.android.loyalty.presentation.auth.LoyaltyWebAuthActivity
import com.dranonor.android.loyalty.presentation.auth.state.AuthStore

import state.AuthEvent

import toolbar.CommonToolbar

@Composable
fun AuthScreen(
    toolbar: View
) {
    val viewModel: AuthStore = hiltViewModel()
    // Every new state value from the store recomposes the screen. The resource ids and font
    // families below are resolved again each time.
    val state by viewModel.state.collectAsState()

    val context = LocalContext.current

    // Opens the web sign-in page once the store provides its URL, then tells the store it was handled.
    LaunchedEffect(state.webAuthUrl) {
        // A null URL means there is nothing to open. Because the effect is keyed on the URL, it
        // runs again only when the value changes. Clearing it after launch lets the same URL
        // trigger a new launch later. It also stops the effect from reopening the page when this
        // screen enters composition again while the old URL is still held.
        state.webAuthUrl?.let { url ->
            val intent =
                Intent(context, LoyaltyWebAuthActivity::class.java).setData(Uri.parse(url))
            // The activity is started before the clear is dispatched. The URL is read from state
            // before it is reset to null.
            context.startActivity(intent)
            viewModel.dispatch(
                AuthEvent.ClearWebAuthUrl
            )
        }
    }

    // The login button dispatches MedCreateLoginClick, and the join button dispatches
    // MedCreateJoinClick. Each form's texts and colours come from the state fields passed here.
    AuthScreenContent(
        modifier = Modifier.fillMaxSize(),
        toolbar = toolbar,
        icon = painterResource(state.icon),
        joinForm = AppComponent(
            title = stringResource(state.title),
            titleColor = colorResource(state.loginFormIcon),
            color = AppColors(
                container = colorResource(state.formContainerColor),
                border = colorResource(state.formBorderColor),
                content = colorResource(state.formWebsiteColor)
            ),
            buttonText = stringResource(state.loginFormText),
            titleFontFamily = state.titleFontFamily,
            buttonFontFamily = state.buttonFontFamily
        ),
        loginForm = AppComponent(
            title = stringResource(state.medCreateTitle),
            titleColor = colorResource(state.medCreateFormIcon),
            color = AppColors(
                container = colorResource(state.medCreateFormContainerColor),
                border = colorResource(state.medCreateFormBorderColor),
                content = colorResource(state.medCreateFormWebsiteColor)
            ),
            buttonText = stringResource(state.medCreateFormText),
            titleFontFamily = state.titleFontFamily,
            buttonFontFamily = state.buttonFontFamily
        ),
        onLoginClick = {
            viewModel.dispatch(
                AuthEvent.MedCreateLoginClick
            )
        },
        onJoinClick = {
            viewModel.dispatch(
                AuthEvent.MedCreateJoinClick
            )
        }
    )
}

@Composable
private fun AuthScreenContent(
    icon: Painter,
    loginForm: AppComponent,
    joinForm: AppComponent,
    onLoginClick: () -> Unit,
    onJoinClick: () -> Unit,
    toolbar: View,
    modifier: Modifier = Modifier
) {
    // The same modifier is applied to both the Box and the inner Column. With the default
    // fillMaxSize from the caller, both fill the whole screen.
    Box(modifier = modifier) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CommonToolbar(toolbar)

            // The image takes 40% of the height left after the toolbar. It has no content
            // description, so accessibility services skip it.
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight(0.4f)
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )

            // The 32dp top padding separates the first form from the image. The second title uses
            // 16dp.
            Text(
                modifier = Modifier
                    .padding(top = 32.dp),
                text = loginForm.title,
                color = loginForm.titleColor,
                fontSize = 14.sp,
                fontFamily = loginForm.titleFontFamily
            )

            // The padding comes after the fixed height, so the 8dp is taken from inside the 56dp.
            // This leaves about 48dp for the drawn button.
            OutlinedButton(
                onClick = onLoginClick,
                modifier = Modifier
                    .height(56.dp)
                    .padding(top = 8.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = loginForm.color.container,
                    contentColor = loginForm.color.content
                ),
                border = BorderStroke(1.dp, loginForm.color.border)
            ) {
                Text(
                    text = loginForm.buttonText,
                    fontFamily = loginForm.buttonFontFamily
                )
            }

            Text(
                modifier = Modifier
                    .padding(top = 16.dp),
                text = joinForm.title,
                color = joinForm.titleColor,
                fontSize = 14.sp,
                fontFamily = joinForm.titleFontFamily
            )

            // This button has the same 56dp height with the 8dp top padding inside it, so both
            // buttons match.
            OutlinedButton(
                onClick = onJoinClick,
                modifier = Modifier
                    .height(56.dp)
                    .padding(top = 8.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = joinForm.color.container,
                    contentColor = joinForm.color.content
                ),
                border = BorderStroke(1.dp, joinForm.color.border)
            ) {
                Text(
                    text = joinForm.buttonText,
                    fontFamily = joinForm.buttonFontFamily
                )
            }
        }
    }
}
