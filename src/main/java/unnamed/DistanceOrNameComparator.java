package unnamed;

import com.pelsania.hklpg.http.repository.DistributorList;

import java.util.Comparator;

/**
 * Orders distributors by distance in meters (id 0) or by name (id 1), with kotlin's compareValues
 * deciding each comparison. Any other id throws.
 */
public final class DistanceOrNameComparator<T> implements Comparator<T> {
    public final int classId;

    @Override
    public final int compare(T t, T t2) {
        switch (this.classId) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(Float.valueOf(((DistributorList.Distributor) t).getDistanceForMeter()), Float.valueOf(((DistributorList.Distributor) t2).getDistanceForMeter()));
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DistributorList.Distributor) t).getName(), ((DistributorList.Distributor) t2).getName());
            default:
                throw null;
        }
    }

    public DistanceOrNameComparator(int i) {
        this.classId = i;
    }
}
