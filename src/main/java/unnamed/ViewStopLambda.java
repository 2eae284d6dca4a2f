/*
 * Dismisses the AlertDialogBuilder held in target and returns Unit, the same for kinds 0 and 1.
 * Any other kind throws NullPointerException.
 */
package unnamed;

import app.dialog.AlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewStopLambda extends Lambda implements Function0 {
   public final int kind;
   /**
    * Cast on each invoke, so a target that is not an AlertDialogBuilder throws ClassCastException.
    */
   public final Object target;

   public ViewStopLambda(int kind, Object target) {
      super(0);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if (kind != 0) {
         if (kind == 1) {
            ((AlertDialogBuilder)this.target).dismiss();
            return Unit.INSTANCE;
         } else {
            throw null;
         }
      } else {
         ((AlertDialogBuilder)this.target).dismiss();
         return Unit.INSTANCE;
      }
   }
}
