/*
 * Orders estate details by name using natural, case-sensitive String comparison; compareValues
 * puts null names first.
 */
package app.viewmodel;

import com.pelsania.hklpg.http.repository.Estate;

import java.util.Comparator;


public final class EstateNameComparator<T> implements Comparator<T> {
    public EstateNameComparator() {
    }

    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((Estate.EstateDetail) t).getName(), (Comparable) ((Estate.EstateDetail) t2).getName());
    }
}
