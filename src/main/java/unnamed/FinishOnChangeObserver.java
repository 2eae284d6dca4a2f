/*
 * Finishes the activity held by the target AccountUpdateCheckClickListener whenever the observed
 * ArrayList changes. The list's contents are ignored, and kinds 0 and 1 behave the same.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.meter.callbacks.AccountUpdateCheckClickListener;

public final class FinishOnChangeObserver<T> implements Observer {
   public final int kind;
   public final Object target;

   public FinishOnChangeObserver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      // Any kind other than 0 or 1 throws NullPointerException on the first change.
      int kind = this.kind;
      if (kind != 0) {
         if (kind == 1) {
            ArrayList list = (ArrayList)value;
            ((AccountUpdateCheckClickListener)this.target).activity.finish();
         } else {
            throw null;
         }
      } else {
         ArrayList list = (ArrayList)value;
         ((AccountUpdateCheckClickListener)this.target).activity.finish();
      }
   }
}
