/*
 * Builds full-screen dialogs from layout resources and shows them, one dialog at a time per
 * builder. Each show method calls setLayout, which replaces dialog and rootView. It then binds the
 * inflated view with data binding, fills in texts, attaches one of the small listener classes to
 * each button and calls show. The listeners hold this builder and call dismiss, which acts on
 * whatever dialog is current. So a listener from an earlier layout would close the newest dialog.
 */
package app.dialog;

import app.databinding.ActionDialogBase;
import app.databinding.BaseActionFooterBinding;
import app.databinding.BaseTwoButtonBinding;
import app.databinding.IconTitleBase;
import app.databinding.YesNoDialogBase;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import com.pelsania.hklpg.http.repository.AppSettings;
import com.pelsania.lpg.hk.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertDialogBuilder {

    /**
     * Applied in show, so a change only takes effect if it is made before show runs.
     */
    public boolean cancelable;

    /**
     * Replaced by a new Dialog on every setLayout. While it is null, show and dismiss do nothing.
     */
    public Dialog dialog;

    /**
     * Inflated root of the most recent layout. The show methods bind their views from it.
     */
    public View rootView;

    /**
     * When this is null, setLayout changes nothing, and the previous dialog and rootView stay in
     * place.
     */
    public final Context context;

    /**
     * A dialog that is still showing is dismissed before it is replaced. Once the field points at
     * the new dialog, dismiss could no longer reach the old one.
     */
    public final AlertDialogBuilder setLayout(@LayoutRes int layoutId) {
        Context context = this.context;
        if (context != null) {
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            this.dialog = new Dialog(context, R.style.FullScreenDialog);
            // Inflated without a parent view. setContentView then attaches it to the dialog.
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            Dialog newDialog = this.dialog;

            if (newDialog != null) {
                newDialog.setContentView(view);
            }

           rootView = view;
        }

        return this;
    }

    /**
     * A dialog that is already showing is dismissed and shown again, with the current cancelable
     * flag applied in between.
     */
    public final AlertDialogBuilder show() {
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            if (currentDialog.isShowing()) {
                currentDialog.dismiss();
            }

            currentDialog.setCancelable(cancelable);
            currentDialog.show();
        }

        return this;
    }

    /**
     * Delete confirmation with a title, an optional message and two labelled buttons.
     */
    public final AlertDialogBuilder showDeleteConfirm(String title, String message, String noText, String yesText, Function0<Unit> callback) {
        setLayout(R.layout.alert_delete_confirm);
        View rootView = this.rootView;

        if (rootView != null) {
            YesNoDialogBase dialogYesNoBinding = (YesNoDialogBase) DataBindingUtil.bind(rootView);
            if (dialogYesNoBinding != null) {
                TextView titleView = dialogYesNoBinding.titleView;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }

            // A null or empty message hides the message view instead of leaving a blank line.
            // Visibility 8 is View.GONE.
            if (message != null && message.length() != 0) {
                if (dialogYesNoBinding != null) {
                    TextView messageView = dialogYesNoBinding.messageView;
                    if (messageView != null) {
                        messageView.setText(message);
                    }
                }
            } else if (dialogYesNoBinding != null) {
                TextView messageView = dialogYesNoBinding.messageView;
                if (messageView != null) {
                    messageView.setVisibility(8);
                }
            }

            if (dialogYesNoBinding != null) {
                Button noButton = dialogYesNoBinding.noButton;
                if (noButton != null) {
                    noButton.setText(noText);
                }
            }

            if (dialogYesNoBinding != null) {
                Button yesButton = dialogYesNoBinding.yesButton;
                if (yesButton != null) {
                    yesButton.setText(yesText);
                }
            }

            // The no button gets DeleteConfirmListener, which only dismisses, so callback never
            // runs from this button.
            if (dialogYesNoBinding != null) {
                Button noButton = dialogYesNoBinding.noButton;
                if (noButton != null) {
                    noButton.setOnClickListener(new DeleteConfirmListener(this, title, message, noText, yesText, callback));
                }
            }

            // The yes button gets DeleteCancelListener, which dismisses and then runs callback.
            if (dialogYesNoBinding != null) {
                Button yesButton = dialogYesNoBinding.yesButton;
                if (yesButton != null) {
                    yesButton.setOnClickListener(new DeleteCancelListener(this, title, message, noText, yesText, callback));
                }
            }
        }

        this.show();
        return this;
    }

    /**
     * The title view shows the maintenance message, or is set to null when appVersion has no
     * maintenance part. No button listener is set here, so the dialog closes by cancel or by a
     * call to dismiss.
     */
    public final void showMaintenance(AppSettings.AppVersion appVersion) {
        this.setLayout(R.layout.alert_maintenance);
        View rootView = this.rootView;

        if(rootView != null) {
            IconTitleBase base = (IconTitleBase)DataBindingUtil.bind(rootView);
            if(base != null) {
                TextView titleText = base.titleView;
                if(titleText != null) {
                    String message;
                    AppSettings.AppVersion.Maintenance maintenance = appVersion.getMaintenance();

                    if(maintenance != null) {
                        message = maintenance.getMessage();
                    } else {
                        message = null;
                    }

                    titleText.setText(message);
                }
            }
        }

        this.show();
    }

    /**
     * Update prompt. The title goes to secondText and the message to firstText.
     */
    public final void showAppUpdate(String title, String message, Function0<Unit> update, Function0<Unit> later) {
        this.setLayout(R.layout.alert_app_update);
        View rootView = this.rootView;
        if (rootView != null) {
            BaseActionFooterBinding binding = (BaseActionFooterBinding)DataBindingUtil.bind(rootView);
            if (binding != null) {
                TextView secondText = binding.secondText;
                if (secondText != null) {
                secondText.setText(title);
                }
            }

            if (binding != null) {
                TextView firstText = binding.firstText;
                if (firstText != null) {
                    firstText.setText(message);
                }

            }

            // the first button is only offered when a second action was passed
            if (later != null) {
                if (binding != null) {
                    Button firstButton = binding.firstButton;
                    if (firstButton != null) {
                        firstButton.setVisibility(View.VISIBLE);
                    }

                }

                if (binding != null) {
                    Button firstButton = binding.firstButton;
                    if (firstButton != null) {
                        // UpdateButtonListener keeps and runs later, so this button dismisses the
                        // dialog and then calls later.
                        firstButton.setOnClickListener(new UpdateButtonListener(binding, this, title, message, later, update));
                    }

                }
            }

            if (binding != null) {
                Button secondButton = binding.secondButton;
                if (secondButton != null) {
                    // LaterButtonListener keeps and runs update. The second button is wired even
                    // when later is null.
                    secondButton.setOnClickListener(new LaterButtonListener(this, title, message, later, update));
                }

            }
        }

        this.show();
    }

    /**
     * Location prompt. The allow label goes on the second button.
     */
    public final void showAllowLocation(String allowText, Function0<Unit> allow, Function0<Unit> disable)   {
        setLayout(R.layout.alert_allow_location);
        View rootView = this.rootView;
        if (rootView != null) {
            BaseTwoButtonBinding base = (BaseTwoButtonBinding)DataBindingUtil.bind(rootView);
            // With a null allowText, the second button keeps the label from the layout.
            if (allowText != null) {
                if (base != null) {
                    Button secondButton = base.secondButton;
                    if (secondButton != null) {
                        secondButton.setText(allowText);
                    }

                }
            }

            if (base != null) {
                Button secondButton = base.secondButton;
                if (secondButton != null) {
                    // The second button dismisses and then runs allow. The first button, wired
                    // below, dismisses and then runs disable.
                    secondButton.setOnClickListener(new AllowLocationListener(this, allowText, allow, disable));
                }

            }

            if (base != null) {
                Button firstButton = base.firstButton;
                if (firstButton != null) {
                    firstButton.setOnClickListener(new AllowLocationCancelListener(this, allowText, allow, disable));
                }

            }
        }

        this.show();
    }

    /**
     * Does nothing before the first setLayout. Otherwise it closes the current dialog; the
     * dismissing button listeners all close it through this method.
     */
    public final void  dismiss() {
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

    }

    /**
     * Shows the default alert; the bits of {@code mask} mark which of message (2),
     * action text (4) and callback (8) fall back to their defaults.
     */
    public static AlertDialogBuilder showAlert(AlertDialogBuilder dialog, String title, String message, String actionText, Function0 callback, int mask) {
        // Example: mask 6 clears the message, so the message view is hidden, and labels the button
        // "Cancel", while callback is kept. Bit 1 and the bits above 8 have no effect.
        if ((mask & 2) != 0) {
            message = null;
        }

        if ((mask & 4) != 0) {
            actionText = "Cancel";
        }

        if ((mask & 8) != 0) {
            // The default callback closes the dialog. Any other callback has to close it itself,
            // because AlertButtonListener only invokes it.
            callback = new DismissAction(dialog);
        }

        String msg = message;

        // Works on the passed builder: setLayout replaces that builder's dialog and rootView.
        dialog.setLayout(R.layout.alert_default);
        View rootView = dialog.rootView;
        if(rootView != null) {
            ActionDialogBase base = (ActionDialogBase)DataBindingUtil.bind(rootView);
            TextView textView = null;
            if (base != null) {
                textView = base.titleView;
                if (textView != null) {
                    textView.setText(title);
                }
            }

            // textView is reused for the message view. With no message the view is set to GONE, so
            // the title stands alone.
            if (msg != null && msg.length() != 0) {

                if (base != null) {
                    textView = base.messageView;
                    if(textView != null) {
                        textView.setText(msg);
                    }
                }


            } else if (base != null) {
                textView = base.messageView;
                if(textView != null) {
                    textView.setVisibility(View.GONE);
                }
            }

            if(base != null) {
                Button actionButton = base.actionButton;
                if(actionButton != null) {
                    actionButton.setText(actionText);
                }
            }

            if(base != null) {
                Button button = base.actionButton;
                if(button != null) {
                    // The listener is given the message after the mask has been applied, but it
                    // keeps only the callback.
                    button.setOnClickListener(new AlertButtonListener(title, msg, actionText, callback));
                }
            }
        }

        dialog.show();
        return dialog;
    }

    /**
     * cancelable starts as true, so dialogs can be closed with the back key unless a caller clears
     * it before show.
     */
    public AlertDialogBuilder(Context context) {

        this.context = context;
        this.cancelable = true;

    }

    
}
