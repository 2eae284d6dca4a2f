/*
 * Orders estate details by ascending getDistanceFoMeter value; Kotlin's compareValues places null
 * distances before all others.
 */
package app.viewmodel;

import com.pelsania.hklpg.http.repository.Estate;

import java.util.Comparator;


public final class DistanceComparator<T> implements Comparator<T> {
    public DistanceComparator() {
    }

    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Estate.EstateDetail) t).getDistanceFoMeter(), ((Estate.EstateDetail) t2).getDistanceFoMeter());
    }
}
