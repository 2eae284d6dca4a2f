/*
 * Lazily builds the SettingsCache used by the account update view model. Each invoke wraps the
 * view model's current context in a new SettingsCache.
 */
package app.viewmodel;

import android.content.Context;

import com.pelsania.hklpg.viewmodel.AccountUpdateViewModel;

import app.dialog.SettingsCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountUpdateSettingsCacheProvider extends Lambda<SettingsCache> implements Function0<SettingsCache> {
    public final AccountUpdateViewModel viewModel;

    public AccountUpdateSettingsCacheProvider(AccountUpdateViewModel accountUpdateViewModel) {
        // The arity passed to Lambda is 0 because invoke takes no arguments.
        super(0);
        this.viewModel = accountUpdateViewModel;
    }

    @Override
    public final SettingsCache invoke() {
        Context context = AccountUpdateViewModel.contextOf(this.viewModel);
        // A null context fails fast with NullPointerException instead of building a cache without
        // one.
        if (context == null) {
            throw new NullPointerException();
        }
        return new SettingsCache(context);
    }
}
