package app.mfa

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.redux2.MviAction
import app.redux2.StateStore

class MfaViewModel(
   override var reducer: CodeVerificationViewModel,
   override var state: MutableStateFlow<MfaState>,
) : ViewModel(),
   StateStore<MfaState, CodeAction, CodeVerificationViewModel> {

   /**
    * Only CodeAction is accepted here. Any other MviAction fails the cast with a
    * ClassCastException before it reaches reduce.
    */
   override fun dispatch(action: MviAction) {
      reduce(action as CodeAction)
   }
}
