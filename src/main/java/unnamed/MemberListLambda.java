/*
 * Returns owner.a(...) for the object in this$0$ of target (cast to e.g.b.a.A.a_2), pairing one of
 * two sources, h() or i(), with one of two e.g.b.a.G.b_2 values. Kind 0 uses h() with DECLARED,
 * kind 1 uses i() with DECLARED, kind 2 uses h() with INHERITED, and kind 3 uses i() with
 * INHERITED. Other kinds throw NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MemberListLambda extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        throw null;
                    }
                    e.g.b.a.A owner = ((e.g.b.a.A.a_2) target).this$0$;
                    return owner.a(owner.i(), e.g.b.a.G.b_2.INHERITED);
                }
                e.g.b.a.A owner = ((e.g.b.a.A.a_2) target).this$0$;
                return owner.a(owner.h(), e.g.b.a.G.b_2.INHERITED);
            }
            e.g.b.a.A owner = ((e.g.b.a.A.a_2) target).this$0$;
            return owner.a(owner.i(), e.g.b.a.G.b_2.DECLARED);
        }
        e.g.b.a.A owner = ((e.g.b.a.A.a_2) target).this$0$;
        return owner.a(owner.h(), e.g.b.a.G.b_2.DECLARED);
    }

    public final int kind;
    public final Object target;

    public MemberListLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
