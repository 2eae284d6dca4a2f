/*
 * Reports the tapped estate to the adapter's OnEstateNameListener. It looks the estate up in the
 * adapter's filtered list by the holder's layout position.
 */
package app.distributor;

import android.view.View;

import com.pelsania.hklpg.http.repository.Estate;

import java.util.ArrayList;

public final class EstateItemClickListener implements android.view.View.OnClickListener {
    public final EstateNameAdapter.ViewHolder holder;

    @Override
    public final void onClick(View v) {
        ArrayList<Estate.EstateDetail> estateList = this.holder.this$0.filteredList;
        if (estateList != null) {
            // The layout position indexes the filtered list, so the list must match the displayed
            // rows; a position past the list size throws IndexOutOfBoundsException.
            Estate.EstateDetail detail = estateList.get(this.holder.getLayoutPosition());
            if (detail != null) {
                EstateNameAdapter.OnEstateNameListener clickListener = this.holder.this$0.listener;
                // Without a listener, the tap does nothing.
                if (clickListener != null) {
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(detail, "it");
                    clickListener.onEstateSelected(detail);
                }
            }
        }
    }

    public EstateItemClickListener(EstateNameAdapter.ViewHolder holder) {
        this.holder = holder;
    }
}
