/*
 * Filters the adapter's distributors by search text, then sorts and publishes the result.
 * Filtering starts from the original list after the adapter's service-type filter. It keeps
 * entries whose name or address contains the text, ignoring case. Publishing sorts the matches
 * with a comparator mode chosen by location availability, applies the bookmark ordering and
 * refreshes the adapter.
 */
package app.distributor

import android.widget.Filter
import app.ui.contract.AppUtils
import unnamed.NameOrDistanceComparator
import com.pelsania.hklpg.http.repository.DistributorList

class DistributorFilter(private val adapter: StoreListAdapter) : Filter() {

    override fun performFiltering(searchCharSequence: CharSequence?): FilterResults {
        val filterResults = FilterResults()
        val filteredList = ArrayList<DistributorList.Distributor>()

        // A null constraint leaves the result empty rather than returning the whole list.
        searchCharSequence?.let {

            val storeList = adapter.filterServicesType(adapter.originStoreList)

            // E.g. the text "park" keeps a name "Central Park" or an address "12 Park Rd"; entries
            // with a null or empty name are always dropped, even when the address matches.
            filteredList.addAll(storeList.filter {
                (it.name.isNullOrEmpty().not() && (it.name!!.toLowerCase().contains(searchCharSequence.toString().toLowerCase()) || it.address?.toLowerCase()?.contains(
                    searchCharSequence.toString().toLowerCase()
                ) == true))
            })
        }
        filterResults.values = filteredList
        filterResults.count = filteredList.size
        return filterResults
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        // The cast relies on values having been set by performFiltering above.
        val filterList = results?.values as ArrayList<DistributorList.Distributor>

        // When the adapter has no context, the list is published unsorted.
        adapter.context?.let {
            if (AppUtils.hasLocationPermission(it) &&
                AppUtils.isLocationAvailable(it) &&
                adapter.settingCache.isGpsEnabled()
            ) {
                // Mode 0 is used only with permission, available location and GPS enabled,
                // otherwise mode 1; lists of zero or one entry are not sorted.
                if (filterList.size > 1) {
                    filterList.sortWith(NameOrDistanceComparator(0))
                }
            } else {
                if (filterList.size > 1) {
                    filterList.sortWith(NameOrDistanceComparator(1))
                }
            }
        }


        // The bookmark ordering is applied after the comparator sort.
        adapter.storeList = adapter.sortByBookmark(filterList)

        adapter.notifyDataSetChanged()
    }
}
