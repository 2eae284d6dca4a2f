package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds return target cast to ReceiverParameterDescriptor (kotlin-reflect's KCallableImpl
 * parameter lambdas for the instance and the extension receiver). A target of another type throws
 * ClassCastException, and any other kind throws NullPointerException.
 */
public final class CastNodeLambda extends Lambda implements Function0 {
   public final int kind;
   public final Object target;

   public CastNodeLambda(int kind, Object target) {
      super(0);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if (kind != 0) {
         if (kind == 1) {
            return (kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor)this.target;
         } else {
            throw null;
         }
      } else {
         return (kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor)this.target;
      }
   }
}
