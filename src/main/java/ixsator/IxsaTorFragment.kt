/*
 * Shows a code verification screen with the user's masked email, a numeric code field, a resend
 * link with a per-second countdown, a help link and a submit button, all driven by one
 * MfaViewModel whose state flow is collected in Compose. Typing and taps become CodeAction
 * dispatches. Send and validate actions carry success and error callbacks that dispatch follow-up
 * status actions back into the same view model. Field injection in onAttach has to come before the
 * first access to viewModel, because its factory reads injected fields. userEmail is lateinit and
 * read during composition, so onViewCreated must assign it before any composition reads it.
 */
package ixsator

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.banner.UserProfileManager
import app.common.maskEmail
import app.ui.component.CBButton
import app.ui.component.CBButtonLargeModifier
import app.ui.component.CBTextDefaultModifier
import app.ui.component.CBTheme
import app.ui.fragment.ComposeFragment
import app.util2.formatPattern
import app.util2.qualifiedKey
import app.user.profile.getProfileId
import app.mfa.CodeAction
import app.mfa.CodeSendingState
import app.mfa.CodeValidationState
import app.mfa.CodeVerificationViewModel
import app.mfa.MfaState
import app.mfa.MfaViewModel
import com.dranonor.android.DranonorApplication
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.account.EmailPasswordModel
import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.module.ftue.fragment.signin.oauth.verification.IxsaTorInfo
import com.dranonor.android.network.providers.UserProfileProvider
import com.dranonor.android.utils.ui.CBToast
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.PreferenceKey

/**
 * Fragment hosting the verification screen. Its lateinit fields are filled by the application
 * component's injectFragment call in onAttach, so none of them may be touched before attach.
 */
class IxsaTorFragment : ComposeFragment() {

    /**
     * Used to log out on a timed-out state, to supply the profile id sent with validation, and to
     * give the fallback email when the arguments have none.
     */
    @Inject
    lateinit var userProfileManager: UserProfileManager
    /**
     * Only passed into the CodeVerificationViewModel that the factory below builds.
     */
    @Inject
    lateinit var userProfileProvider: UserProfileProvider

    /**
     * The viewModels delegate is lazy and runs this factory only when the fragment's store has no
     * MfaViewModel yet. The first access happens during composition, after injection, so the
     * injected fields read inside the factory are set by then.
     */
    private val viewModel: MfaViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // The view model starts from an ExpiredStateHolder seeded with the stored failed
                // email-change attempts. If the key was never written, getInt returns 0, so the
                // limit state starts with zero failures.
                val expiredStateHolder = MutableStateFlow<MfaState>(
                    MfaState.ExpiredStateHolder(
                        emailChangeLimitState = EmailChangeLimitState(
                            failedAttempts =
                                sharedPreferences.getInt("email_change_limit_failed_attempts", 0)
                        )
                    )
                )
                // A fresh CodeVerificationViewModel is built each time the factory runs and handed
                // to MfaViewModel, so the two share one lifetime inside the fragment's view model
                // store.
                val codeVerificationViewModel =
                    CodeVerificationViewModel(userProfileProvider, dranonorTracker)
                // modelClass is ignored and an MfaViewModel is always returned, which matches the
                // one type the delegate requests; the cast is unchecked for that reason.
                return MfaViewModel(codeVerificationViewModel, expiredStateHolder) as T
            }
        }
    }

    /**
     * Plain preferences: read once for the failed-attempt count and passed along with every
     * CodeStatusUpdated action.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * The "secured" qualifier selects a second SharedPreferences binding; this one holds the
     * password under userSecretKey.
     */
    @Inject
    @field:Named("secured")
    lateinit var securedSharedPreferences: SharedPreferences

    companion object {
        /**
         * Argument key for the email, qualified by this class so it can't clash with other
         * fragments' argument keys; callers must put the email under this exact key.
         */
        val userEmailKey = IxsaTorFragment::class.java.qualifiedKey("USER_EMAIL")
        /**
         * Same key the account screen writes the password under; submitVerification reads it and
         * onDestroy overwrites it.
         */
        val userSecretKey = PreferenceKey.EMAIL_CHANGE_PASSWORD.key
    }

    /**
     * Set once in onViewCreated and never changed afterwards. It may be empty when neither the
     * arguments nor the active profile supply an email.
     */
    private lateinit var userEmail: String

    @Composable
    override fun Content() {
        // Passes the fragment's own factory-built view model explicitly, so the viewModel()
        // default of CodeContent is not used here.
        CodeContent(viewModel = viewModel)
    }

    @Composable
    fun CodeContent(viewModel: MfaViewModel = viewModel()) {
        // Collection is bound to the fragment's lifecycle, so new states are delivered only while
        // the fragment is at least STARTED.
        val state = viewModel.state.collectAsStateWithLifecycle(this@IxsaTorFragment)
        // On a timed-out state the user is logged out first, then HandleState shows the timeout
        // toast. Both calls run in the composition body, so they run again whenever this scope
        // recomposes while the state is still TimedOutState.
        if (state.value is MfaState.TimedOutState) {
            userProfileManager.logout()
            HandleState(ixsaTorState = state.value)
        }
        CBTheme {
            // Called on every composition of this scope with the current state. This is how an
            // expired state closes the screen and how the locked toast appears.
            HandleState(ixsaTorState = state.value)
            Box {
                // Vertical stack of title, masked email and the entry controls, top-aligned on a
                // white background.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(align = Alignment.Top)
                        .background(color = Color.White)
                        .padding(dimensionResource(R.dimen.mfa_screen_padding)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.mfa_code_verification_title),
                        modifier = Modifier.padding(
                            start = dimensionResource(R.dimen.mfa_content_spacing),
                            top = dimensionResource(R.dimen.mfa_content_spacing),
                            bottom = dimensionResource(R.dimen.mfa_title_bottom_spacing)
                        ),
                        fontWeight = FontWeight.Bold
                    )
                    // Shows the masked form of userEmail; the full address is never displayed.
                    Text(
                        text = userEmail.maskEmail(),
                        modifier = Modifier.padding(
                            start = dimensionResource(R.dimen.mfa_content_spacing),
                            top = dimensionResource(R.dimen.mfa_title_bottom_spacing),
                            bottom = dimensionResource(R.dimen.mfa_content_spacing)
                        ),
                    )
                    CodeEntryAndValidation(viewModel)
                }
                // While the state is Cancelled or Idle, a full-size overlay sits on top of the
                // column and shows a spinner. Its clickable with an empty handler consumes taps,
                // so the field and buttons underneath can't be used until the state changes.
                if (state.value is MfaState.CancelledState || state.value is MfaState.IdleState) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(enabled = true, onClick = {}),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(64.dp),
                            color = colorResource(R.color.mfa_primary)
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps three states to one-shot side effects. Every other state does nothing.
     */
    private fun HandleState(ixsaTorState: MfaState) {
        when(ixsaTorState) {
            is MfaState.ExpiredState -> {
                // Reports RESULT_OK to the host activity before closing, so the caller sees
                // success even though the screen goes away.
                activity?.setResult(Activity.RESULT_OK)
                close()
            }
            is MfaState.LockedState -> {
                // Locked state only shows a toast; the resend countdown for this state is started
                // in CodeEntryAndValidation.
                CBToast.showSuccessText(
                    requireContext(), getString(
                        R.string.mfa_locked_toast)
                )
            }
            is MfaState.TimedOutState -> {
                CBToast.showErrorText(
                    requireContext(), getString(
                        R.string.mfa_timed_out_toast)
                )
            }
            else -> {

            }
        }
    }

    /**
     * Composes the code field, error line, resend link with countdown, help link and submit
     * button. All of them read the same collected state.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun CodeEntryAndValidation(viewModel: MfaViewModel = viewModel()) {
        val state = viewModel.state.collectAsStateWithLifecycle(this@IxsaTorFragment)
        val keyboardController = LocalSoftwareKeyboardController.current

        // Seconds left before resend is allowed; 0 means resend is enabled. It lives in remember,
        // so it is lost if this composable leaves the composition.
        var resendAvailabilityCountdown by remember { mutableLongStateOf(0L) }
        // Holds an int that the resend tap resets to 0; nothing in this file reads it.
        var shouldResetCodeEntryInfo by remember { mutableIntStateOf(0) }
        // True while a countdown is running or the state is LockedState. Because it is the
        // LaunchedEffect key, each flip of this value cancels the running effect and starts a new
        // one.
        val shouldStartCountdown by remember { derivedStateOf { resendAvailabilityCountdown != 0L || state.value is MfaState.LockedState } }
        // The field shows the trimmed code, and submit sends that same trimmed code read at tap
        // time.
        val code by remember { derivedStateOf { state.value.model.code.trim() } }

        // Counts the resend delay down once per second and re-enables sending when it reaches zero.
        LaunchedEffect(key1 = shouldStartCountdown) {
            // Skips when no countdown is wanted or one is already running. For example, if the
            // state turns Locked mid-countdown, the key stays true and the countdown is not
            // restarted. When the count reaches 0 without a lock, the key turns false and the
            // relaunched effect returns here.
            if (!shouldStartCountdown || resendAvailabilityCountdown != 0L) return@LaunchedEffect

            // The countdown length comes from the model at the moment the effect starts. Later
            // changes to resendCountdown don't affect a countdown that is already running.
            resendAvailabilityCountdown = state.value.model.resendCountdown
            // A zero or negative resendCountdown means there is nothing to wait for, so sending
            // stays available.
            if (resendAvailabilityCountdown <= 0) return@LaunchedEffect
            delay(1000)
            // With resendCountdown 3, after one second the value is 2, then 1 (singular text),
            // then 0. At 0 it dispatches CodeSendingAvailable once and breaks, for three seconds
            // in total.
            while (true) {
                resendAvailabilityCountdown -= 1

                if (resendAvailabilityCountdown == 0L) {
                    viewModel.dispatch(action = CodeAction.CodeSendingStatusUpdated(codeSendingStatus = CodeSendingState.CodeSendingAvailable))
                }
                if (resendAvailabilityCountdown > 0) delay(1000)
                else break
            }
        }

        Text(
            text = stringResource(id = R.string.mfa_code_entry_label),
            modifier = CBTextDefaultModifier().padding(
                top = dimensionResource(R.dimen.mfa_screen_padding)
            ),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // Edits dispatch the raw text, and the field then shows the trimmed code from the new
            // state. The number keyboard type is only an input hint, so other characters can still
            // arrive through onValueChange.
            TextField(
                value = code,
                onValueChange = {
                    viewModel.dispatch(action = CodeAction.SetCode(code = it))
                },
                textStyle = LocalTextStyle.current.copy(
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 6.sp,
                    background = colorResource(R.color.mfa_code_field_background),
                    textAlign = TextAlign.Start,
                ),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                singleLine = true,
                shape = RoundedCornerShape(dimensionResource(R.dimen.mfa_code_field_corner_radius)),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = colorResource(R.color.mfa_code_field_background),
                    unfocusedContainerColor = colorResource(R.color.mfa_code_field_background),
                    errorContainerColor = colorResource(R.color.mfa_code_field_background),
                    cursorColor = colorResource(R.color.mfa_border),
                    focusedIndicatorColor = colorResource(R.color.mfa_code_field_background),
                    unfocusedIndicatorColor = colorResource(R.color.mfa_code_field_background),
                    errorIndicatorColor = colorResource(R.color.mfa_code_field_background),
                ),
                modifier = Modifier.border(
                    width = 1.dp,
                    color = colorResource(R.color.mfa_border),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.mfa_code_field_corner_radius))
                ),
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // The error line appears only while the state is an ErrorState. The Row stays in the
            // layout even when it is empty.
            if (state.value as? MfaState.ErrorState != null) {
                Text(
                    text = stringResource(R.string.mfa_code_error),
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.mfa_content_spacing))
                        .wrapContentWidth(),
                    color = colorResource(R.color.mfa_error_text),
                )
            }
        }

        Row(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.mfa_resend_top_padding)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Resend is enabled only when the countdown is 0 or less, and its color mirrors that.
            // A tap hides the keyboard and calls submitVerification to send a new code.
            Text(
                text = stringResource(id = R.string.mfa_resend_code),
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.mfa_content_spacing), end = 2.dp)
                    .clickable(
                        enabled = resendAvailabilityCountdown <= 0,
                        onClick = {
                            keyboardController?.hide()
                            submitVerification()
                            shouldResetCodeEntryInfo = 0
                        }
                    ),
                color = if (resendAvailabilityCountdown <= 0) colorResource(R.color.mfa_primary) else colorResource(R.color.mfa_disabled_text),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )

            if (resendAvailabilityCountdown > 0) {
                // Shown only while the countdown is above 0. Exactly 1 picks the singular string
                // and any other value picks the plural. The tnum font feature gives digits equal
                // widths, so the text doesn't shift as the number changes.
                Text(
                    text = formatPattern(
                        pattern =
                        stringResource(
                            id = if (resendAvailabilityCountdown == 1L) R.string.mfa_resend_countdown_single
                            else R.string.mfa_resend_countdown_plural
                        ), resendAvailabilityCountdown
                    ),
                    textAlign = TextAlign.Center,
                    style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum")
                )
            }
        }

        FlowRow(
            modifier = Modifier.padding(start = dimensionResource(R.dimen.mfa_content_spacing)),
        ) {
            Text(
                text = stringResource(id = R.string.mfa_help_text),
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.mfa_content_spacing),
                    end = 0.dp
                ),
                textAlign = TextAlign.Center,
            )
            // A blank URL resource disables the help link and draws it in the border color instead
            // of the primary color.
            val linkUrl = stringResource(id = R.string.mfa_help_link_url)
            val linkText = stringResource(
                id = R.string.mfa_help_link_text
            )
            Text(
                text = linkText,
                color = if (linkUrl.isNotBlank()) colorResource(R.color.mfa_primary) else colorResource(R.color.mfa_border),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.clickable(
                    enabled = linkUrl.isNotBlank(),
                    onClick = {
                        keyboardController?.hide()
                        activity?.let { RootRouter.DeepLinks.webLink(linkUrl).navigate(it) }
                    }
                ).padding(
                    top = dimensionResource(R.dimen.mfa_content_spacing)
                ),
                textAlign = TextAlign.Center,
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.mfa_screen_padding)),
            contentAlignment = Alignment.Center,
        ) {
            // The code is read from the view model's current state value at tap time, not from the
            // composed snapshot. The user id falls back to an empty string when no profile id
            // exists. Both outcomes dispatch CodeStatusUpdated, together with the plain
            // preferences. The button's enabled state follows model.submitEnabled.
            CBButton(stringResource(R.string.mfa_submit_code),
                onClick = {
                    keyboardController?.hide()
                    viewModel.dispatch(
                        action =
                        CodeAction.ValidateCode(
                            ixsaTorInfo =
                            IxsaTorInfo(
                                code = viewModel.state.value.model.code.trim(),
                                userId = userProfileManager.getProfileId() ?: ""
                            ),
                            success = {
                                viewModel.dispatch(
                                    action =
                                    CodeAction.CodeStatusUpdated(
                                        codeStatus = CodeValidationState.CodeValid,
                                        sharedPreferences = sharedPreferences
                                    )
                                )
                            },
                            error = {
                                viewModel.dispatch(
                                    action =
                                    CodeAction.CodeStatusUpdated(
                                        codeStatus = CodeValidationState.CodeInvalid(throwable = it),
                                        sharedPreferences = sharedPreferences
                                    )
                                )
                            }
                        )
                    )
                },
                enabled = state.value.model.submitEnabled,
                modifier = CBButtonLargeModifier()
            )
        }
    }

    /**
     * The password is read from secured preferences, where the account screen stored it, when the
     * code is sent, so a resend after the user comes back from the mail app still sends it.
     */
    private fun submitVerification() {
        // Sends the email with the stored password. getString returns null when no value is stored
        // under the key, so the model then gets a null password. Success and failure each come
        // back as a CodeSendingStatusUpdated action.
        viewModel.dispatch(
            action =
            CodeAction.SendCode(
                emailPasswordModel =
                EmailPasswordModel(
                    email = userEmail,
                    password = securedSharedPreferences.getString(userSecretKey, null)
                ),
                success = {
                    viewModel.dispatch(
                        action =
                        CodeAction.CodeSendingStatusUpdated(
                            codeSendingStatus = CodeSendingState.CodeSendingSuccess
                        )
                    )
                },
                error = {
                    viewModel.dispatch(
                        action =
                        CodeAction.CodeSendingStatusUpdated(
                            codeSendingStatus = CodeSendingState.CodeSendingFailed(throwable = it)
                        )
                    )
                }
            )
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Overwrites the stored secret with an empty string when the screen is destroyed, which
        // limits how long it stays stored.
        securedSharedPreferences.edit().putString(userSecretKey, "").apply()
        super.onDestroy(owner)
    }

    /**
     * Reports this screen as CODE_VERIFICATION to analytics.
     */
    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum = AnalyticsScreenNameEnum.CODE_VERIFICATION

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach, before onViewCreated and before any
        // composition can reach the lazy viewModel or the lateinit fields.
        DranonorApplication.from(context).component.injectFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getString with a default returns that default when the key is absent or maps to
        // null. The active profile's email is computed eagerly even when the argument exists. The
        // outer elvis covers a fragment created without arguments.
        userEmail =
            arguments?.getString(
                userEmailKey,
                userProfileManager.getActiveProfile()?.identifiers?.email ?: ""
            )
                ?: ""
    }

}
