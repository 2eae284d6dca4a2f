/*
 * Holds lookup tables that map SheetOptionDialog enum ordinals to switch case numbers. Only
 * ACCOUNT among sheet types and ADD_NEW_ACCOUNT among actions get case 1; every other ordinal
 * keeps the array default 0.
 */
package app.meter.callbacks;

import app.dialog.SheetOptionDialog;

// Ordinal lookup tables for switches over the SheetOptionDialog enums.
public final class AccountSwitchMaps {
    /**
     * Sized from values().length, so every ordinal of the enum is a valid index.
     */
    public static final int[] $SwitchMap$app$client$core$dialog$SheetOptionDialog$Type =
            new int[SheetOptionDialog.SheetType.values().length];
    public static final int[] $SwitchMap$app$client$core$dialog$SheetOptionDialog$Option;

    static {
        $SwitchMap$app$client$core$dialog$SheetOptionDialog$Type[SheetOptionDialog.SheetType.ACCOUNT.ordinal()] = 1;
        $SwitchMap$app$client$core$dialog$SheetOptionDialog$Option = new int[SheetOptionDialog.SheetAction.values().length];
        $SwitchMap$app$client$core$dialog$SheetOptionDialog$Option[SheetOptionDialog.SheetAction.ADD_NEW_ACCOUNT.ordinal()] = 1;
    }
}
