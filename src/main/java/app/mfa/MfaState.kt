/*
 * Defines every state the mfa screen can be in. Each state is a subclass that only wraps an
 * EmailChangeLimitState. All of them expose that model through the shared model property, so
 * callers branch on the subclass and read the data from model.
 */
package app.mfa

import ixsator.EmailChangeLimitState
import app.redux2.ViewState

/**
 * Because the class is sealed, an exhaustive when over MfaState covers exactly the subclasses
 * listed here, and each such when must change whenever a state is added or removed.
 */
sealed class MfaState(val model: EmailChangeLimitState) : ViewState {
   class IdleState(ixsaTorModel: EmailChangeLimitState) : MfaState(ixsaTorModel)
   class LoadingState(ixsaTorModel: EmailChangeLimitState) : MfaState(ixsaTorModel)
   class SuccessState(ixsaTorModel: EmailChangeLimitState) : MfaState(ixsaTorModel)
   class ErrorState(ixsaTorModel: EmailChangeLimitState) : MfaState(ixsaTorModel)
   class ResendingState(ixsaTorModel: EmailChangeLimitState) : MfaState(ixsaTorModel)
   class SendingFailedState(ixsaTorModel: EmailChangeLimitState) : MfaState(ixsaTorModel)
   class VerifyingState(ixsaTorModel: EmailChangeLimitState) : MfaState(ixsaTorModel)
   class LockedState(ixsaTorModel: EmailChangeLimitState) : MfaState(ixsaTorModel)
   class ExpiredState(ixsaTorModel: EmailChangeLimitState) : MfaState(ixsaTorModel)
   /** The state the screen starts in, holding the model seeded from the stored attempt count. */
   class ExpiredStateHolder(emailChangeLimitState: EmailChangeLimitState) : MfaState(emailChangeLimitState)
   class CancelledState(ixsaTorModel: EmailChangeLimitState) : MfaState(ixsaTorModel)
   class TimedOutState(ixsaTorModel: EmailChangeLimitState) : MfaState(ixsaTorModel)
}
