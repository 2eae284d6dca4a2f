/*
 * Gives the activity an alert dialog helper that is created in onCreate and dismissed in onPause.
 * showAlert does nothing while the helper is still null.
 */
package app.base;

import app.dialog.AlertDialogBuilder;

import android.os.Bundle;

import com.pelsania.lpg.hk.R;

public abstract class BaseAlertActivity extends BaseActivity {
    public AlertDialogBuilder alertHelper;

    @Override
    public void showAlert(String title, String content, String type) {
        if(alertHelper != null) {
            // The type argument is not used here. Every alert gets a single OK button.
            AlertDialogBuilder.showAlert(alertHelper, title, content, getString(R.string.ok), null, 8);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alertHelper = new AlertDialogBuilder(this);
    }


    @Override
    public void onPause() {
        super.onPause();

        if (alertHelper != null) {
            alertHelper.dismiss();
        }
    }
}
