/*
 * Builds and shows the three-way confirm dialog for a meter report update. It is the function
 * handed to the view model's submit step, and it receives an RxJava ObservableEmitter. Two
 * MeterReportLambda actions carry the emitter, a ServiceStopLambda holds the dialog builder, and a
 * CompletableCompleteAction on the same emitter runs when the dialog is dismissed. The layout is
 * set on the builder first and then bound with data binding, so the message and labels are filled
 * in before the dialog is shown.
 */
package app.meter.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.DualActionBindingBase;
import app.dialog.AlertDialogBuilder;
import app.dialog.DialogDismissListener;
import app.dialog.MultiChoiceOneListener;
import app.dialog.MultiChoiceThreeListener;
import app.dialog.MultiChoiceTwoListener;
import app.ui.contract.ActivityNavigator;

import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.lpg.hk.R;

import unnamed.MeterReportLambda;
import unnamed.ServiceStopLambda;

public final class MeterReportConfirmLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SubmitReportClickListener listener;

    @Override
    public Object invoke(Object emitterObject) {
        io.reactivex.ObservableEmitter emitter = (io.reactivex.ObservableEmitter) emitterObject;
        // A null emitter fails here with Kotlin's parameter-check message, before any dialog is
        // built.
        if (emitter == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter emitter");
        } else {
            // The dialog builder comes from the activity's tutorial dialog field; if it is null,
            // nothing is shown.
            AlertDialogBuilder dialogBuilder = MeterReportActivity.getTutorialDialog(this.listener.activity);
            if (dialogBuilder != null) {
                String title = this.listener.activity.getString(R.string.alert_title_meter_report_update_confirm);
                // Index 0 holds yes, 1 holds no and 2 holds cancel, and the binding code below
                // reads the labels by these indexes.
                String[] choices = new String[3];
                String yesText = this.listener.activity.getString(R.string.alert_meter_report_update_confirm_yes);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(yesText, "getString(R.string.alert…eport_update_confirm_yes)");
                choices[0] = yesText;
                String noText = this.listener.activity.getString(R.string.alert_meter_report_update_confirm_no);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(noText, "getString(R.string.alert…report_update_confirm_no)");
                choices[1] = noText;
                String cancelText = this.listener.activity.getString(R.string.cancel);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(cancelText, "getString(R.string.cancel)");
                choices[2] = cancelText;
                // The leading integer tells the two lambdas apart; both hold this object and the
                // emitter.
                MeterReportLambda actionOne = new MeterReportLambda(0, this, emitter);
                MeterReportLambda actionTwo = new MeterReportLambda(1, this, emitter);
                // Passed to the dismiss listener below, so the emitter is acted on whenever the
                // dialog closes, by any path.
                CompletableCompleteAction completeAction = new CompletableCompleteAction(emitter);
                ServiceStopLambda actionThree = new ServiceStopLambda(1, dialogBuilder);
                // setLayout must run before rootView is read, because the binding attaches to that
                // view.
                dialogBuilder.setLayout(R.layout.alert_update_confirm);
                View rootView = dialogBuilder.rootView;
                if (rootView != null) {
                    String choice;
                    Button button;
                    TextView textView;
                    // DataBindingUtil.bind returns null for a view without a binding layout, and
                    // every use below checks for that.
                    DualActionBindingBase binding = (DualActionBindingBase) DataBindingUtil.bind(rootView);
                    if (binding != null) {
                        textView = binding.messageText;
                        if (textView != null) {
                            textView.setText(title);
                        }
                    }

                    // getOrNull returns null instead of throwing for an index out of range; with a
                    // three-element array, all three labels are present.
                    choice = kotlin.collections.ArraysKt.getOrNull(choices, 0);

                    if (choice != null && binding != null) {
                        // The yes label goes on the secondary button and the no label on the
                        // primary one, so the on-screen order differs from the array order.
                        button = binding.secondaryButton;
                        if (button != null) {
                            button.setText(choice);
                        }
                    }

                    choice = kotlin.collections.ArraysKt.getOrNull(choices, 1);

                    if (choice != null && binding != null) {
                        button = binding.primaryButton;
                        if (button != null) {
                            button.setText(choice);
                        }
                    }

                    choice = kotlin.collections.ArraysKt.getOrNull(choices, 2);

                    if (choice != null && binding != null) {
                        // The cancel text is shown on the titleText view, which is also given a
                        // click listener below.
                        textView = binding.titleText;
                        if (textView != null) {
                            textView.setText(choice);
                        }
                    }

                    if (binding != null) {
                        button = binding.secondaryButton;
                        if (button != null) {
                            // Each control gets its own listener class, but all three receive the
                            // title, the full choice array and the same three actions.
                            button.setOnClickListener(new MultiChoiceOneListener(title, choices, actionOne, actionTwo, actionThree));
                        }
                    }

                    if (binding != null) {
                        button = binding.primaryButton;
                        if (button != null) {
                            button.setOnClickListener(new MultiChoiceTwoListener(title, choices, actionOne, actionTwo, actionThree));
                        }
                    }

                    if (binding != null) {
                        textView = binding.titleText;
                        if (textView != null) {
                            textView.setOnClickListener(new MultiChoiceThreeListener(title, choices, actionOne, actionTwo, actionThree));
                        }
                    }
                }

                Dialog dialog = dialogBuilder.dialog;
                if (dialog != null) {
                    // The dismiss listener is attached before show, so every way of closing the
                    // dialog reaches the emitter.
                    dialog.setOnDismissListener(new DialogDismissListener(completeAction));
                }

                dialogBuilder.show();
            }

            // Returns Unit even when the builder is null; in that case no dialog appears and the
            // emitter is not touched.
            return kotlin.Unit.INSTANCE;
        }
    }

    public MeterReportConfirmLambda(SubmitReportClickListener listener) {
        super(1);
        this.listener = listener;
    }
}
