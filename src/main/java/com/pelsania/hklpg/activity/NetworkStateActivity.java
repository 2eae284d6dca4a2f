package com.pelsania.hklpg.activity;

import app.base.BaseActivity;
import app.meter.callbacks.NetworkStateRetryClickListener;

import android.os.Bundle;

import com.pelsania.lpg.hk.R;

/**
 * Shown while there is no network. Retry returns RESULT_OK and closes once the network is back.
 */
public final class NetworkStateActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.alert_network_error;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.retryBtn).setOnClickListener(new NetworkStateRetryClickListener(this));
    }
}
