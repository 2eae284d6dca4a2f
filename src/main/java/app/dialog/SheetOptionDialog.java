/*
 * Builds and drives a bottom-sheet picker: the constructor inflates the sheet layout, attaches the
 * inner OptionAdapter to a RecyclerView and makes the action and close buttons dismiss the sheet.
 * Callers chain setTitle and setItems, may call setSelection, then call show, which opens the
 * sheet and posts a ScrollHeightAdjuster to limit the list height. The adapter reads the dialog's
 * sheetType, selectedPosition and listener directly, so changes to them take effect on the next
 * bind, holder creation or click.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;

import com.pelsania.lpg.hk.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SheetOptionDialog {
    public Context context;
    @NotNull
    public View rootView;
    public final BottomSheetDialog bottomSheetDialog;
    /**
     * Halved by show to get the maximum list height; for example, 1600 gives 800.
     */
    public int screenHeight;
    /**
     * Chooses how setTitle looks up the title view; the constructor starts it at -1.
     */
    public int layoutId;
    @NotNull
    public OptionAdapter optionAdapter;
    public OnSheetOptionSelectListener onSheetOptionSelectListener;
    /**
     * Index set by setSelection; -1 means no explicit selection, so each item's own selected flag
     * decides the highlight.
     */
    public int selectedPosition;
    @NotNull
    public SheetType sheetType;

    @NotNull
    public final SheetOptionDialog setTitle(@NotNull String name) {
        // With a negative layoutId the title is found through ViewIds; otherwise R.id.tvTitle is
        // used, and a missing view is skipped without error.
        if (layoutId < 0) {
            ((TextView) rootView.findViewById(ViewIds.tvTitle)).setText(name);
            ((TextView) rootView.findViewById(ViewIds.tvTitle)).setVisibility(View.VISIBLE);
        } else {
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
            if (tvTitle != null) {
                tvTitle.setText(name);
            }
            if (tvTitle != null) {
                tvTitle.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    @NotNull
    public final SheetOptionDialog setItems(@Nullable ArrayList<SheetItem> items) {
        // The adapter keeps this list reference, so later changes by the caller show up after the
        // next notifyDataSetChanged; null gives an empty list.
        OptionAdapter adapter = optionAdapter;
        if (adapter != null) {
            adapter.items = items;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    public final void show() {
        // The isShowing guard stops a second call from re-showing the sheet or posting another
        // height adjustment.
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
            int maxHeight = screenHeight / 2;
            // Once the list has been laid out, cap its scroll area at half the screen height
            rootView.postDelayed(new ScrollHeightAdjuster(this, maxHeight), 100L);
        }
    }

    public final void setSelection(int position) {
        // Rebinds every row so the old check mark clears and the new one appears; the sheet stays
        // open.
        selectedPosition = position;
        OptionAdapter adapter = optionAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public SheetOptionDialog(@NotNull Context context, @Nullable ArrayList<SheetItem> items) {
        this.context = context;
        // Inflated with no parent; the bottom sheet becomes its parent through setContentView
        // below.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_sheet_option_dialog, null);
        bottomSheetDialog = new BottomSheetDialog(this.context, 0);
        layoutId = -1;
        selectedPosition = -1;
        sheetType = SheetType.NONE;
        bottomSheetDialog.setContentView(rootView);
        // A null list is allowed and gives no rows; the action and close buttons wired below only
        // dismiss the sheet and never call the listener.
        optionAdapter = new OptionAdapter(items);
        ((RecyclerView) rootView.findViewById(ViewIds.optionRecyclerView)).setLayoutManager(new LinearLayoutManager(this.context));
        ((RecyclerView) rootView.findViewById(ViewIds.optionRecyclerView)).setAdapter(optionAdapter);
        ((Button) rootView.findViewById(ViewIds.actionBtn)).setOnClickListener(view -> bottomSheetDialog.dismiss());
        ((FrameLayout) rootView.findViewById(ViewIds.ivCloseBtn)).setOnClickListener(view -> bottomSheetDialog.dismiss());
    }

    // Default-argument entry point: bit 2 of the mask replaces the items with an empty list
    public SheetOptionDialog(Context context, ArrayList<SheetItem> items, int p2, DefaultConstructorMarker $constructor_marker) {
        // Example: a mask of 2 ignores the passed items and starts with an empty list, while a
        // mask of 0 passes them through.
        this(context, (p2 & 2) != 0 ? new ArrayList<SheetItem>() : items);
    }

    public interface OnSheetOptionSelectListener {

        public void onOptionSelected(@NotNull SheetType sheetType, int position);

        public void onActionSelected(@NotNull SheetAction sheetAction);
    }

    public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Nullable
        public ArrayList<SheetItem> items;

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the RecyclerView shows nothing instead of
            // failing.
            ArrayList<SheetItem> items = this.items;
            return items != null ? items.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
            // The highlight is decided in order. The row at selectedPosition gets the check mark
            // and blue text. When nothing is selected (-1), items whose own selected flag is set
            // get the same look. All other rows get black text and no mark. Example: after
            // setSelection(2), only row 2 is marked, even if row 0 has selected set to true.
            if (holder instanceof ItemViewHolder) {
                ArrayList<SheetItem> items = this.items;
                if (items != null) {
                    SheetItem item = items.get(position);
                    if (item != null) {
                        ((TextView) holder.itemView.findViewById(ViewIds.tvTitle)).setText(item.title);
                        int selectedPosition = SheetOptionDialog.this.selectedPosition;
                        if (selectedPosition == position) {
                            ((ImageView) holder.itemView.findViewById(ViewIds.ivSelected)).setVisibility(View.VISIBLE);
                            ((TextView) holder.itemView.findViewById(ViewIds.tvTitle)).setTextColor(Color.rgb(12, 71, 157));
                        } else if (item.selected && selectedPosition == -1) {
                            // No explicit selection yet: fall back to the item's own selected flag
                            ((ImageView) holder.itemView.findViewById(ViewIds.ivSelected)).setVisibility(View.VISIBLE);
                            ((TextView) holder.itemView.findViewById(ViewIds.tvTitle)).setTextColor(Color.rgb(12, 71, 157));
                        } else {
                            ((ImageView) holder.itemView.findViewById(ViewIds.ivSelected)).setVisibility(View.GONE);
                            ((TextView) holder.itemView.findViewById(ViewIds.tvTitle)).setTextColor(Color.rgb(0, 0, 0));
                        }
                    }
                }
            }
            // Hotline rows never show the check mark and always use blue text, whatever the
            // selection.
            if (holder instanceof HotLineViewHolder) {
                ArrayList<SheetItem> items = this.items;
                if (items != null) {
                    SheetItem item = items.get(position);
                    if (item != null) {
                        ((TextView) holder.itemView.findViewById(ViewIds.tvTitle)).setText(item.title);
                        ((ImageView) holder.itemView.findViewById(ViewIds.ivSelected)).setVisibility(View.GONE);
                        ((TextView) holder.itemView.findViewById(ViewIds.tvTitle)).setTextColor(Color.rgb(12, 71, 157));
                    }
                }
            }
        }

        @Override
        @NotNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // Both branches inflate the same row layout; only the holder class differs, and
            // viewType is not used. A holder created before sheetType changes keeps its class when
            // it is reused.
            if (sheetType == SheetType.HOTLINE) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_sheet_dialog_list_item, parent, false);
                holder = new HotLineViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_sheet_dialog_list_item, parent, false);
                holder = new ItemViewHolder(view);
            }
            return holder;
        }

        public OptionAdapter(@Nullable ArrayList<SheetItem> items) {
            this.items = items;
        }

        public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @Override
            public void onClick(@Nullable View view) {
                // The listener is read at click time, and the reported position is the row's
                // latest layout position.
                OnSheetOptionSelectListener listener = onSheetOptionSelectListener;
                if (listener != null) {
                    listener.onOptionSelected(sheetType, getLayoutPosition());
                }
                bottomSheetDialog.dismiss();
            }

            public ItemViewHolder(@NotNull View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
            }
        }

        public final class HotLineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @Override
            public void onClick(@Nullable View view) {
                // Reports the same way as ItemViewHolder: the sheet type and layout position, then
                // dismissal.
                OnSheetOptionSelectListener listener = onSheetOptionSelectListener;
                if (listener != null) {
                    listener.onOptionSelected(sheetType, getLayoutPosition());
                }
                bottomSheetDialog.dismiss();
            }

            public HotLineViewHolder(@NotNull View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
            }
        }
    }

    /**
     * Value holder for one row; equality and hashing cover title, value and selected together.
     */
    public static final class SheetItem {
        public String title;
        public String value;
        public boolean selected;

        @Override
        public boolean equals(@Nullable Object other) {
            // The same instance is equal at once; otherwise another SheetItem must match on title
            // and value (two nulls count as equal) and on the selected flag.
            if (this != other) {
                if (other instanceof SheetItem) {
                    SheetItem item = (SheetItem) other;
                    if (Intrinsics.areEqual(title, item.title) && Intrinsics.areEqual(value, item.value)
                            && selected == item.selected) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String title = this.title;
            // Null fields hash as 0. Example: with title and value both null and selected true,
            // ((0*31)+0)*31+1 = 1.
            int result = (title != null ? title.hashCode() : 0) * 31;
            String value = this.value;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            return result + (selected ? 1 : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return new StringBuilder("SheetItem(title=").append(title).append(", value=").append(value)
                    .append(", selected=").append(selected).append(")").toString();
        }

        /**
         * * A sheet option item
         * * @param title item name
         * * @param value item value
         * * @param selected whether the item is shown as selected
         */
        public SheetItem(String title, String value, boolean selected) {
            this.title = title;
            this.value = value;
            this.selected = selected;
        }

        // Default-argument entry point: bit 2 clears the value, bit 4 clears the selected flag
        public SheetItem(String title, String value, boolean selected, int p3, DefaultConstructorMarker $constructor_marker) {
            // Example: a mask of 6 clears both, giving a null value and selected false; a mask of
            // 0 keeps both arguments.
            this(title, (p3 & 2) != 0 ? null : value, (p3 & 4) != 0 ? false : selected);
        }
    }

    public enum SheetAction {
        ADD_NEW_ACCOUNT;

        SheetAction() {
        }
    }

    /**
     * NONE is the dialog's starting type; HOTLINE makes rows use HotLineViewHolder, while the
     * other types use ItemViewHolder.
     */
    public enum SheetType {
        ACCOUNT,
        NONE,
        HOTLINE;

        SheetType() {
        }
    }
}
