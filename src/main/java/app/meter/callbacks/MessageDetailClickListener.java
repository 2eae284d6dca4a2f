/*
 * Handles a click on a message detail by logging an analytics event and then opening the message
 * link. A type equal to "inbox" in any letter case logs the inbox detail event with the message
 * id. Any other non-null type logs the news event, and a null type logs nothing. The URL is opened
 * only when the link is non-null.
 */
package app.meter.callbacks;

import android.view.View;

import app.dialog.AnalyticsHelper;
import app.message.MessageDetail;
import app.ui.contract.AppUtils;
import com.pelsania.hklpg.activity.MessageDetailActivity;
import kotlin.text.StringsKt;

import java.io.Serializable;

public final class MessageDetailClickListener implements View.OnClickListener {
    public final Serializable data;
    public final MessageDetailActivity activity;

    public MessageDetailClickListener(Serializable serializable, MessageDetailActivity messageDetailActivity) {
        this.data = serializable;
        this.activity = messageDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        String type = MessageDetailActivity.getType(activity);
        if (type != null) {
            if (StringsKt.equals("inbox", type, true)) {
                AnalyticsHelper.companion.getInstance().logEvent("Inbox_Detail_Click", "Inbox_ID", String.valueOf(MessageDetailActivity.getId(activity)));
            } else {
                AnalyticsHelper.companion.getInstance().logEvent("News_More_Click", "More_ID", String.valueOf(MessageDetailActivity.getId(activity)));
            }
        }
        // data must be a MessageDetail; any other Serializable throws a ClassCastException here.
        String link = ((MessageDetail) this.data).link;
        if (link != null) {
            AppUtils.openUrl(this.activity, link);
        }
    }
}
