package app.mfa

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.redux2.StateStore

/**
 * Only CodeAction is accepted: StateStore's dispatch hands each one to the reducer, stores the new
 * state and then runs its effect.
 */
class MfaViewModel(
   override val reducer: CodeVerificationViewModel,
   override val mutableState: MutableStateFlow<MfaState>,
) : ViewModel(),
   StateStore<MfaState, CodeAction, CodeVerificationViewModel>
