/*
 * Reacts to an RxJava value on the target AccountUpdateViewModel. Kind 0 turns its progress flag
 * off. Kind 1 posts the Throwable to its error holder with setValue. Other kinds throw
 * NullPointerException.
 */
package unnamed;

import com.pelsania.hklpg.viewmodel.AccountUpdateViewModel;

import io.reactivex.functions.Consumer;

public final class ErrorHandlerConsumer<T> implements Consumer {
   public final int kind;
   public final Object target;

   public ErrorHandlerConsumer(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind == 1) {
            // The cast throws ClassCastException if the value is not a Throwable.
            Throwable error = (Throwable)value;
            ((AccountUpdateViewModel)this.target).getError().setValue(error);
         } else {
            throw null;
         }
      } else {
         Throwable error = (Throwable)value;
         ((AccountUpdateViewModel)this.target).getProgress().set(false);
      }
   }
}
