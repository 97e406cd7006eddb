package styling;

import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

/**
 * The shop dialogs' frame style: the stroke gradient, the fill gradient angle and the fill colour.
 */
public final class GradientStyle {

    private GradientStyle() {
    }

    public static void applyGradientStyle(CUBackgroundOpenView view, int[] strokeGradient, int fillGradientDegrees,
            int fillColor) {
        view.setStrokeGradient(strokeGradient);
        view.setFillGradientDegrees(fillGradientDegrees);
        view.setFillColor(fillColor);
    }
}
