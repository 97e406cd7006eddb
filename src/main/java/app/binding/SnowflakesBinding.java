package app.binding;

import android.view.View;

import com.jetradarmobile.snowfall.SnowfallView;

/**
 * A seasonal overlay of a screen (snowflakes at Christmas, eggs at Easter): the included layout's
 * root and its SnowfallView; kind tells which screen built it.
 */
public final class SnowflakesBinding {
    public final View root;
    public final SnowfallView snowfallView;
    public final int kind;

    public SnowflakesBinding(View root, SnowfallView snowfallView, int kind) {
        this.root = root;
        this.snowfallView = snowfallView;
        this.kind = kind;
    }
}
