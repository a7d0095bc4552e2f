/*
 * One shared instance carries a public Context field that callers set and read directly; it is
 * null until something assigns it.
 */
package common.kit.core.foundation;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand.
 */
public class ContextHolder {

    private static final ContextHolder instance = new ContextHolder();

    public Context context;

    public static ContextHolder getInstance() {
        return instance;
    }
}
