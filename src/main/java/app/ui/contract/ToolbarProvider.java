/*
 * Exposes the Toolbar an implementer holds to callers that need it.
 */
package app.ui.contract;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarProvider {
    Toolbar getToolbar();
}
