/*
 * Common base for screens. onCreate stores the activity as context and then calls initView, which
 * calls setContentView, and the override there binds the annotated views right after the layout is
 * set. onDestroy undoes that binding before the activity is torn down. isFastClick is a debounce
 * shared by all screens.
 */
package com.calviria.slimetime.foundation.app;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Screens build themselves in initView; their views are bound once the content is set.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final long FAST_CLICK_INTERVAL = 500;
    /**
     * Weak keys let a view that is no longer referenced drop out of the map. The map is static and
     * unsynchronized and is shared by every screen.
     */
    private static final Map<View, Long> lastClicks = new WeakHashMap<>();

    public Context context;
    private Unbinder unbinder;

    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initView(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * True when the same view was tapped less than 500 ms ago. A null view is no tap.
     */
    public static boolean isFastClick(View view) {
        if (view == null) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        // put records this tap even when it counts as fast. So taps at 0, 300 and 600 ms give
        // false, then true, then true, because each one is measured against the tap just before
        // it.
        Long last = lastClicks.put(view, now);
        return last != null && now - last < FAST_CLICK_INTERVAL;
    }
}
