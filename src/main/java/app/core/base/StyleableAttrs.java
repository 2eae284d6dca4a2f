package app.core.base;

import com.pelsania.lpg.hk.R;

/**
 * Attribute sets of the app's own widgets (res/values/attrs_main.xml).
 */
public final class StyleableAttrs {
    public static final int[] ShadowWrapper = R.styleable.ShadowWrapper;
    public static final int[] BottomBarItem = R.styleable.BottomBarItem;

    private StyleableAttrs() {
    }
}
