/*
 * Draws distributor items on a clustered map with one of three pin bitmaps, chosen from each
 * item's state. The constructor loads the bitmaps once from app resources. The map clustering
 * library then calls the render hook for each item before its marker is placed, and the hook reads
 * those cached bitmaps.
 */
package app.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.pelsania.hklpg.http.repository.DistributorList;
import com.pelsania.lpg.hk.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public final class DistributorClusterRenderer extends DefaultClusterRenderer {
    public Bitmap defaultIcon;
    public Bitmap bookmarkIcon;
    public Bitmap selectedIcon;


    @Override
    public void onBeforeClusterItemRendered(ClusterItem clusterItem, MarkerOptions markerOptions) {
        // Any cluster item that is not a distributor fails this cast, so the cluster manager must
        // hold only distributors.
        DistributorList.Distributor item = (DistributorList.Distributor) clusterItem;

        // Selected pins win over bookmarked ones
        Bitmap icon = item.isSelected() ? this.selectedIcon : (item.is_book_mark() ? this.bookmarkIcon : this.defaultIcon);

        // A null options object is skipped rather than dereferenced.
        if (markerOptions != null) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
        }

    }

    public DistributorClusterRenderer(Context context, GoogleMap map, ClusterManager clusterManager) {
        super(context, map, clusterManager);

        Drawable drawable = context.getDrawable(R.mipmap.ic_map_pin);
        // A drawable that is not a plain bitmap drawable leaves the field null; the same check
        // guards each of the three pins below.
        if (drawable != null && drawable instanceof BitmapDrawable) {
            this.defaultIcon = ((BitmapDrawable) drawable).getBitmap();
        }

        drawable = context.getDrawable(R.mipmap.ic_map_pin_bookmark);
        if (drawable != null && drawable instanceof BitmapDrawable) {
            this.bookmarkIcon = ((BitmapDrawable) drawable).getBitmap();
        }

        drawable = context.getDrawable(R.mipmap.pin_select);
        if (drawable != null && drawable instanceof BitmapDrawable) {
            this.selectedIcon = ((BitmapDrawable) drawable).getBitmap();
        }

    }
}
