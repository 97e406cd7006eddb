package android.support.v4.media;

import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

/** Own helper of the dialogs' CUBackgroundOpenView frame (the code keeps it in this package). */
public final class OpenViewStroke {

    private OpenViewStroke() {
    }

    /**
     * The stroke width in pixels of the given dimension, for a frame whose opening is
     * openingHeight pixels high.
     */
    public static float applyHeight(CUBackgroundOpenView view, int openingHeight, int strokeRes) {
        return view.getResources().getDimension(strokeRes);
    }
}
