package androidx.activity.result;

import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

/** Own helper of the dialogs' CUBackgroundOpenView frame (the code keeps it in this package). */
public final class OpenViewSetup {

    private OpenViewSetup() {
    }

    /**
     * Puts the opening on the given side at the given centre ratio, with the height of the given
     * dimension, and returns that height in pixels.
     */
    public static float applyOpening(CUBackgroundOpenView view, CUBackgroundOpenView.Location2 location,
                                     float centerRatio, int heightRes) {
        int height = (int) view.getResources().getDimension(heightRes);
        view.setLocation(location);
        view.setCuOpenCenterRatio(centerRatio);
        view.setCuOpenHeight(height);
        return height;
    }
}
