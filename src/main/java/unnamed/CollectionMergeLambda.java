/*
 * Returns e.g_2.a from the e.a package, applied to two values drawn from target (cast to
 * e.g.b.a.A.a_2), with the second value passed as an Iterable. The kinds differ only in which pair
 * is combined. Kind 0 takes both values from a() on fields k and l. Any kind outside 0 to 3 throws
 * NullPointerException.
 */
package unnamed;

import e.g.b.a.Ia;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CollectionMergeLambda extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                return e.a.g_2.a(((e.g.b.a.A.a_2)target).b(), (Iterable)e.g.b.a.A.a_2.b((e.g.b.a.A.a_2)target));
            } else if (kind == 2) {
                return e.a.g_2.a(e.g.b.a.A.a_2.a((e.g.b.a.A.a_2)target), (Iterable)e.g.b.a.A.a_2.c((e.g.b.a.A.a_2)target));
            } else if (kind == 3) {
                return e.a.g_2.a(((e.g.b.a.A.a_2)target).b(), (Iterable)e.g.b.a.A.a_2.a((e.g.b.a.A.a_2)target));
            } else {
                throw null;
            }
        } else {
            Ia firstLazy = ((e.g.b.a.A.a_2)target).k;
            e.g.l firstProperty = e.g.b.a.A.a_2.d[14];
            // The cast throws ClassCastException if k.a() returns something that is not a
            // Collection.
            Collection collection = (Collection)firstLazy.a();
            Ia secondLazy = ((e.g.b.a.A.a_2)target).l;
            e.g.l secondProperty = e.g.b.a.A.a_2.d[15];
            return e.a.g_2.a(collection, (Iterable)(Collection)secondLazy.a());
        }
    }

    public final int kind;
    public final Object target;

    public CollectionMergeLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
