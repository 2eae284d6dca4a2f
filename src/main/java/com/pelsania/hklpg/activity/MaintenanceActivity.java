/*
 * Shows a blocking maintenance notice whose text comes from the "message" extra of the launching
 * intent. Views are looked up once and kept in a per-activity map.
 */
package com.pelsania.hklpg.activity;

import app.core.ViewIds;
import app.base.BaseAlertActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelsania.lpg.hk.R;

import java.util.HashMap;

public final class MaintenanceActivity extends BaseAlertActivity {

    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return (R.layout.activity_maintenance);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        // Launching without any extras fails with NullPointerException; extras without "message"
        // keep the layout's own text.
        if (extras == null) {
            throw new NullPointerException();
        } else if (extras.containsKey("message")) {
            TextView contentView = (TextView) this.findCachedView(ViewIds.tvContect);
            String message = extras.getString("message");
            contentView.setText(message);
        }
    }

    // Looks a view up once and keeps it for later calls
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null view is cached as null and so is looked up again on the next call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
