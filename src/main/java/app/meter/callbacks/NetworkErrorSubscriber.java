/*
 * Shows the splash screen's network error dialog and turns its retry button into emissions of true
 * on the subscriber's emitter. subscribe gets the splash activity's dialog helper through the
 * callable's provider. It sets the network error layout, binds the root view, wires the retry
 * button and shows the dialog. If the helper is null, nothing is shown and nothing is ever
 * emitted.
 */
package app.meter.callbacks;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import app.databinding.RetryBindingBase;
import app.dialog.AlertDialogBuilder;
import app.dialog.SingleActionListener;

import com.pelsania.hklpg.activity.SplashActivity;
import com.pelsania.lpg.hk.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class NetworkErrorSubscriber<T> implements ObservableOnSubscribe<Boolean> {
    public final NetworkErrorCallable source;

    public NetworkErrorSubscriber(NetworkErrorCallable source) {
        this.source = source;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        AlertDialogBuilder dialogHelper = SplashActivity.access$getDialogHelper$p(source.provider.activity);
        if (dialogHelper != null) {
            NetworkRetryEmitterAction retryAction = new NetworkRetryEmitterAction(emitter);
            dialogHelper.setLayout(R.layout.alert_network_error);
            View rootView = dialogHelper.rootView;
            if (rootView != null) {
                // Binding can yield null, and a null root view, binding or button skips the
                // wiring, but the dialog is still shown.
                RetryBindingBase retryBindingBase = DataBindingUtil.bind(rootView);
                if (retryBindingBase != null) {
                    Button retryButton = retryBindingBase.retryButton;
                    if (retryButton != null) {
                        // The click goes through SingleActionListener with the dialog helper and
                        // NetworkRetryEmitterAction, which calls onNext(true). Nothing here
                        // completes or errors the emitter.
                        retryButton.setOnClickListener(new SingleActionListener(dialogHelper, retryAction));
                    }
                }
            }
            dialogHelper.show();
        }
    }
}
