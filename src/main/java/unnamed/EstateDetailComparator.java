/*
 * Orders estate details with kotlin's compareValues, which puts null before any value. Ids 0 and 1
 * compare by getDistanceFoMeter, and ids 2 and 3 compare by name. Other ids throw.
 */
package unnamed;

import com.pelsania.hklpg.http.repository.Estate;

import java.util.Comparator;

public final class EstateDetailComparator<T> implements Comparator<T> {
    public final int classId;

    @Override
    public final int compare(T t, T t2) {
        int i = this.classId;
        if (i == 0 || i == 1) {
            return kotlin.comparisons.ComparisonsKt.compareValues(((Estate.EstateDetail) t).getDistanceFoMeter(), ((Estate.EstateDetail) t2).getDistanceFoMeter());
        }
        if (i != 2) {
            if (i == 3) {
                return kotlin.comparisons.ComparisonsKt.compareValues(((Estate.EstateDetail) t).getName(), ((Estate.EstateDetail) t2).getName());
            }
            throw null;
        } else {
            return kotlin.comparisons.ComparisonsKt.compareValues(((Estate.EstateDetail) t).getName(), ((Estate.EstateDetail) t2).getName());
        }
    }

    public EstateDetailComparator(int i) {
        this.classId = i;
    }
}
