/*
 * Two-argument callback that takes a state and an element, returns the same state, and acts only
 * when the element is an f.a.ma. updateState (kind 1) calls the element's one-argument a with the
 * state's a() and stores the result at slot b of the state's array, then advances b. restoreState
 * (kind 0) reads the slot at b, advances b, and passes that value back through the element's
 * two-argument a. Both walk forward from the current b, so restore reads the values in update
 * order only if b starts where the update started. A null state or element throws, naming that
 * parameter.
 */
package unnamed;

import f.a.ma;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FoldElementLambda extends Lambda implements Function2 {
   public static final FoldElementLambda restoreState = new FoldElementLambda(0);
   public static final FoldElementLambda updateState = new FoldElementLambda(1);
   public final int kind;

   @Override
   public final Object invoke(Object stateObject, Object elementObject) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind == 1) {
            f.a.b.w state = (f.a.b.w) stateObject;
            e.b.f_2.a_2 element = (e.b.f_2.a_2) elementObject;
            if (state == null) {
               Intrinsics.throwParameterIsNullException("state");
               throw null;
            } else if (element == null) {
               Intrinsics.throwParameterIsNullException("element");
               throw null;
            } else {
               if (element instanceof ma) {
                  e.b.f_2 context = state.a();
                  Object oldState = ((f.a.x) element).a(context);
                  // Post-increment: the value goes into slot b, then b moves on; writing past the
                  // array's end throws ArrayIndexOutOfBoundsException.
                  state.a[state.b++] = oldState;
               }

               return state;
            }
         } else {
            throw null;
         }
      } else {
         f.a.b.w state = (f.a.b.w) stateObject;
         e.b.f_2.a_2 element = (e.b.f_2.a_2) elementObject;
         if (state == null) {
            Intrinsics.throwParameterIsNullException("state");
            throw null;
         } else if (element == null) {
            Intrinsics.throwParameterIsNullException("element");
            throw null;
         } else {
            if (element instanceof ma) {
               e.b.f_2 context = state.a();
               Object oldState = state.a[state.b++];
               ((f.a.x) element).a(context, oldState);
            }

            return state;
         }
      }
   }

   public FoldElementLambda(int kind) {
      super(2);
      this.kind = kind;
   }
}
