/*
 * Compares DistributorList.Distributor items with Kotlin's compareValues: by getDistanceForMeter
 * for kind 0 and by getName for kind 1, with nulls sorting first. Other kinds throw
 * NullPointerException.
 */
package unnamed;

import com.pelsania.hklpg.http.repository.DistributorList;

import java.util.Comparator;

import app.ui.contract.ActivityNavigator;

public final class NameOrDistanceComparator<T> implements Comparator<T> {
   /**
    * Fixed at construction and read on every compare, so one instance always sorts by the same
    * key.
    */
   public final int kind;

   @Override
   public final int compare(T first, T second) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind == 1) {
            return kotlin.comparisons.ComparisonsKt.compareValues(((DistributorList.Distributor)first).getName(), ((DistributorList.Distributor)second).getName());
         } else {
            throw null;
         }
      } else {
         return kotlin.comparisons.ComparisonsKt.compareValues(((DistributorList.Distributor)first).getDistanceForMeter(), ((DistributorList.Distributor)second).getDistanceForMeter());
      }
   }

   public NameOrDistanceComparator(int kind) {
      this.kind = kind;
   }
}
