/*
 * Orders DistributorList.Distributor items for sorting: kinds 0 and 1 by getDistanceForMeter,
 * kinds 2 and 3 by getName. Each uses Kotlin's compareValues, which places null before any
 * non-null value. Other kinds throw NullPointerException on the first comparison.
 */
package unnamed;

import com.pelsania.hklpg.http.repository.DistributorList;

import java.util.Comparator;

import app.ui.contract.ActivityNavigator;

public final class DistanceComparator<T> implements Comparator<T> {
   /**
    * Fixed at construction, so every compare call uses the same sort key.
    */
   public final int kind;

   @Override
   public final int compare(T first, T second) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind == 3) {
                  return kotlin.comparisons.ComparisonsKt.compareValues(((DistributorList.Distributor)first).getName(), ((DistributorList.Distributor)second).getName());
               } else {
                  throw null;
               }
            } else {
               return kotlin.comparisons.ComparisonsKt.compareValues(((DistributorList.Distributor)first).getName(), ((DistributorList.Distributor)second).getName());
            }
         } else {
            return kotlin.comparisons.ComparisonsKt.compareValues(((DistributorList.Distributor)first).getDistanceForMeter(), ((DistributorList.Distributor)second).getDistanceForMeter());
         }
      } else {
         // Example: distances 120 and 80 give a positive result, so the second item sorts first in
         // ascending order.
         return kotlin.comparisons.ComparisonsKt.compareValues(((DistributorList.Distributor)first).getDistanceForMeter(), ((DistributorList.Distributor)second).getDistanceForMeter());
      }
   }

   public DistanceComparator(int kind) {
      this.kind = kind;
   }
}
