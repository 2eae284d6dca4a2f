/*
 * Lazily computes a name string from target, cast to e.g.b.a.A.a_2, or returns null. Both kinds
 * return null when the Class in this$0$.e_4 is anonymous. Kind 0 returns a name from the id only
 * when its c flag is false. Kind 1 uses a helper on target when c is true and the id's f()
 * otherwise. Other kinds throw NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassNameLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ClassNameLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Stays null for anonymous classes and, in kind 0, when classId.c is true.
        String name = null;
        if (kind != 0) {
            if (kind == 1) {
                if (!((e.g.b.a.A.a_2) this.target).this$0$.e_4.isAnonymousClass()) {
                    e.g.b.a.c.f.a_2 classId = e.g.b.a.A.a(((e.g.b.a.A.a_2) this.target).this$0$);
                    if (classId.c) {
                        name = e.g.b.a.A.a_2.a((e.g.b.a.A.a_2) this.target, ((e.g.b.a.A.a_2) this.target).this$0$.e_4);
                    } else {
                        name = classId.f().a();
                        // Throws IllegalStateException with this text when the string is null.
                        Intrinsics.checkExpressionValueIsNotNull(name, "classId.shortClassName.asString()");
                    }
                }

                return name;
            } else {
                throw null;
            }
        } else {
            if (!((e.g.b.a.A.a_2) this.target).this$0$.e_4.isAnonymousClass()) {
                e.g.b.a.c.f.a_2 classId = e.g.b.a.A.a(((e.g.b.a.A.a_2) this.target).this$0$);
                if (!classId.c) {
                    name = classId.a().a();
                }
            }

            return name;
        }
    }
}
