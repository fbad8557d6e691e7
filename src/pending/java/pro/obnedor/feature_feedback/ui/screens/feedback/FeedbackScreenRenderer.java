/*
 * Lambda that holds a feedback view state, nine callbacks and two flag ints. On invoke it calls
 * FeedbackScreenKt2.FeedbackScreen with all of them and the given composer. The changed argument
 * is ignored: the stored changedFlags, with bit 0 forced on, are passed through u_2.J instead,
 * while defaultFlags pass unchanged.
 */
package pro.obnedor.feature_feedback.ui.screens.feedback;

import e1.o_2;
import e1.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedbackScreenRenderer implements Function2 {
   public final EnterData viewState;
   public final pi.a_2 onSubmit;
   public final pi.c_2 onTextChange;
   public final pi.c_2 onRatingChange;
   public final pi.a_2 onCancel;
   public final pi.a_2 onRetry;
   public final pi.c_2 onSelect;
   public final pi.c_2 onOpen;
   public final pi.c_2 onClose;
   public final int changedFlags;
   public final int defaultFlags;

   public FeedbackScreenRenderer(EnterData viewState, pi.a_2 onSubmit, pi.c_2 onTextChange, pi.c_2 onRatingChange, pi.a_2 onCancel, pi.a_2 onRetry, pi.c_2 onSelect, pi.c_2 onOpen, pi.c_2 onClose, int changedFlags, int defaultFlags) {
      this.viewState = viewState;
      this.onSubmit = onSubmit;
      this.onTextChange = onTextChange;
      this.onRatingChange = onRatingChange;
      this.onCancel = onCancel;
      this.onRetry = onRetry;
      this.onSelect = onSelect;
      this.onOpen = onOpen;
      this.onClose = onClose;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      o_2 $composer = (o_2)composer;
      // ORing in 1 sets the lowest bit of the stored flags before u_2.J is applied; for
      // changedFlags 6, the value given to u_2.J is 7.
      int it = u_2.J(this.changedFlags | 1);
      FeedbackScreenKt2.FeedbackScreen(this.viewState, this.onSubmit, this.onTextChange, this.onRatingChange, this.onCancel, this.onRetry, this.onSelect, this.onOpen, this.onClose, $composer, it, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
