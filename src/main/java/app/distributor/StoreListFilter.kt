/*
 * Filters an EstateNameAdapter's estates by name. Android's Filter runs performFiltering off the
 * UI thread, then publishResults on it, which stores the matches in filteredList and refreshes the
 * adapter.
 */
package app.distributor

import android.widget.Filter
import com.pelsania.hklpg.http.repository.Estate

class StoreListFilter(private val adapter: EstateNameAdapter) : Filter() {
    override fun performFiltering(sequence: CharSequence?): FilterResults {
        val filterResults = FilterResults()
        val result = arrayListOf<Estate.EstateDetail>()

        if (sequence != null) {
            // Names are lowercased but the query is used as given; estates with null names never
            // match.
            val filteredResult  = adapter.estateList?.filter { it.name?.toLowerCase()?.contains(sequence) == true }
            // add the result in the filtered data set
            result.addAll(filteredResult ?: arrayListOf())
        }
        // transfer the data
        filterResults.values = result
        // A null query leaves the result empty, so count is 0.
        filterResults.count = result.size
        return filterResults
    }

    override fun publishResults(sequence: CharSequence?, filterResults: FilterResults?) {
        // transfer the filtered data to list.
        adapter.filteredList = filterResults?.values as ArrayList<Estate.EstateDetail>
        adapter.notifyDataSetChanged()
    }
}
