/*
 * Shows distributor stores as RecyclerView rows, each inflated from one layout and filled through
 * data binding plus direct view lookups. storeList is the working copy that rows read from,
 * starting as a copy of originStoreList. When storeList is null or empty, a single placeholder row
 * swaps in the no-result layout. sortByBookmark and filterServicesType build new lists from a
 * given list without touching storeList, and getFilter hands out a DistributorFilter built around
 * this adapter.
 */
package app.distributor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.dialog.SettingsCache
import app.ui.contract.AppUtils
import com.pelsania.hklpg.http.repository.DistributorList
import com.pelsania.lpg.hk.R
import unnamed.LocatorItemClickListener

class StoreListAdapter @JvmOverloads constructor(
    val context: Context?,
    // store information
    @JvmField var originStoreList: ArrayList<DistributorList.Distributor>?, @JvmField var serviceType: String = "all"
) : RecyclerView.Adapter<StoreListAdapter.StoreListHolder>(), Filterable {
    /**
     * Created on the first bind; the context!! inside throws if the adapter was built with a null
     * context.
     */
    internal val settingCache by lazy { SettingsCache(context!!) }

    // dynamic store information with filter setting
    var storeList = originStoreList?.let { ArrayList(it) }

    /**
     * Never returns 0, so an empty result still shows one no-result row: 0 stores gives 1 row, 5
     * stores gives 5.
     */
    override fun getItemCount(): Int {
        return if (storeList.isNullOrEmpty()) {
            1
        } else {
            storeList!!.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreListHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.row_map_address_item, parent, false
        )
        return StoreListHolder(binding)
    }

    override fun onBindViewHolder(holder: StoreListHolder, position: Int) {
        val storeListHolder = holder
        // With an empty list the only row is position 0, and it is bound with null to show the
        // placeholder.
        if (storeList.isNullOrEmpty()) {
            storeListHolder.bind(null)
        } else {
            storeListHolder.bind(storeList?.get(position)!!)
        }
    }

    inner class StoreListHolder(var binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter get() = this@StoreListAdapter

        fun bind(info: DistributorList.Distributor?) {
            if (info != null) {
                // the last bookmarked store before the first non-bookmarked one gets a bottom margin
                if (info.id == (storeList!!.withIndex().firstOrNull { (listIndex, distributor) ->
                        distributor.is_book_mark && listIndex + 1 < storeList!!.size &&
                                !(storeList!![listIndex + 1].is_book_mark)
                    }?.value?.id ?: 0)) {
                    // The condition above finds the first index i where store i is bookmarked and
                    // store i+1 is not. For [B1, B2, N1], that is B2, which gets the 50 bottom
                    // margin. When there is no such boundary, the id is compared against 0. The
                    // scan runs again on every bind.
                    val layout = itemView.findViewById<FrameLayout>(R.id.itemLayout)!!
                    val params = layout.layoutParams as RecyclerView.LayoutParams
                    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 50)
                    layout.layoutParams = params
                } else {
                    val layout = itemView.findViewById<FrameLayout>(R.id.itemLayout)!!
                    val params = layout.layoutParams as RecyclerView.LayoutParams
                    // Holders are recycled, so the margin has to be reset here or a reused
                    // boundary row would keep its gap.
                    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0)
                    layout.layoutParams = params
                }
                // The two layouts are toggled both ways because a recycled holder may last have
                // shown the other state.
                itemView.findViewById<LinearLayout>(R.id.layoutMapItem)!!.visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.layoutMapItemNoResult)!!.visibility = View.GONE

                // binding variable ids: 24 is the store, 9 whether the user location may be used
                this.binding.setVariable(24, info)
                // The location flag is true only if the GPS setting, the location permission and
                // location availability all hold.
                this.binding.setVariable(9, settingCache.isGpsEnabled() && AppUtils.hasLocationPermission(context!!) && AppUtils.isLocationAvailable(context))
                // Applies the bindings at once, so the direct view edits below act on the bound
                // state.
                this.binding.executePendingBindings()

                // set distance text
                if (info.distanceForMeter < 1000F) {
                    // Under 1000 metres the value is shown in metres: 850 gives the formatted 850
                    // followed by the m string, while 2500 goes to the else branch as 2.5 with km.
                    itemView.findViewById<TextView>(R.id.tv_distance)!!.text = "${context?.let {
                        AppUtils.formatDistance(it, info.distanceForMeter)
                    }}${context?.getString(R.string.m)}"
                } else {
                    itemView.findViewById<TextView>(R.id.tv_distance)!!.text = "${context?.let {
                        AppUtils.formatDistance(it, info.distanceForMeter / 1000)
                    }}${context?.getString(R.string.km)}"
                }

                // set bookmark btn status
                itemView.findViewById<Button>(R.id.bookmarkBtn)!!.isSelected = info.is_book_mark
                itemView.findViewById<Button>(R.id.bookmarkBtn)!!.text = context?.getText(R.string.bookmark)

                // on location list item clicked
                itemView.findViewById<LinearLayout>(R.id.layoutMapItem)!!.setOnClickListener(LocatorItemClickListener(0, this, info))

                // on bookmark btn clicked
                itemView.findViewById<Button>(R.id.bookmarkBtn)!!.setOnClickListener(LocatorItemClickListener(1, this, info))
            } else {
                itemView.findViewById<LinearLayout>(R.id.layoutMapItem)!!.visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.layoutMapItemNoResult)!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stable partition with bookmarked stores first and each group in its original order: [N1, B1,
     * N2, B2] becomes [B1, B2, N1, N2].
     */
    fun sortByBookmark(list: ArrayList<DistributorList.Distributor>): ArrayList<DistributorList.Distributor> {
        val bookmarkList = ArrayList<DistributorList.Distributor>()
        val noBookmarkList = ArrayList<DistributorList.Distributor>()
        val result = ArrayList<DistributorList.Distributor>()
        list.forEach {
            if (it.is_book_mark) {
                bookmarkList.add(it)
            } else {
                noBookmarkList.add(it)
            }
        }
        result.addAll(bookmarkList)
        result.addAll(noBookmarkList)
        return result
    }

    /**
     * serviceType is matched ignoring case: "cylinderGas" keeps stores whose cylinder flag is
     * true, "pipedIn" keeps those with PIGS true, and any other value keeps all. A null list gives
     * an empty result. A null distributor_type or null flag throws through !!.
     */
    fun filterServicesType(list: List<DistributorList.Distributor>?): ArrayList<DistributorList.Distributor> {
        val result = ArrayList<DistributorList.Distributor>()
        list?.forEach {
            if (serviceType.equals("cylinderGas", true)) {
                if (it.distributor_type?.cylinder!!) {
                    result.add(it)
                }
            } else if (serviceType.equals(
                    "pipedIn", true
                )
            ) {
                if (it.distributor_type?.PIGS!!) {
                    result.add(it)
                }
            } else result.add(it)
        }
        return result
    }

    /**
     * Returns a new filter object on every call.
     */
    override fun getFilter(): Filter {
        return DistributorFilter(this)
    }

    interface OnBookmarkClickListener {}
    @JvmField var onBookmarkClickListener: OnBookmarkClickListener? = null

    interface OnAddressItemClickListener {}
    @JvmField var onAddressItemClickListener: OnAddressItemClickListener? = null

}
