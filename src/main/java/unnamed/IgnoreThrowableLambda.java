/*
 * Callback that accepts a Throwable and discards it, always returning null. The two shared
 * instances, kinds 0 and 1, behave the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreThrowableLambda extends Lambda implements Function1 {
   public static final IgnoreThrowableLambda ignoredErrorPrimary = new IgnoreThrowableLambda(0);
   public static final IgnoreThrowableLambda ignoredErrorSecondary = new IgnoreThrowableLambda(1);
   /**
    * Only 0 and 1 are handled; any other kind would throw NullPointerException on invoke.
    */
   public final int kind;

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind == 1) {
            Throwable error = (Throwable)value;
            // A null argument is rejected with a NullPointerException naming the parameter it, the
            // same message as Kotlin's non-null parameter check.
            if (error == null) {
               throw new NullPointerException("Parameter specified as non-null is null: parameter it");
            } else {
               return null;
            }
         } else {
            throw null;
         }
      } else {
         Throwable error = (Throwable)value;
         if (error == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter it");
         } else {
            return null;
         }
      }
   }

   public IgnoreThrowableLambda(int kind) {
      super(1);
      this.kind = kind;
   }
}
