/*
 * Draws a padded rectangle, filled and then outlined with solid colours or linear gradients, with
 * an oval notch cut at a point on one edge and half of that notch filled back in. Location puts
 * the notch centre on an edge, and cuOpenCenterRatio places it along that edge. Direction picks
 * which half is refilled and which oval radius is cuOpenHeight. The two Paints and openPath are
 * cached: onSizeChanged rebuilds all three, and each setter rebuilds only the one it affects and
 * then invalidates.
 */
package gr.ixvoza.cu.utils.cu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class CUBackgroundOpenView extends View {

    // Position of the opening
    public enum Location2 { LEFT, TOP, RIGHT, BOTTOM }

    /**
     * Picks the side of the notch centre that updateOpenPath fills back in; UP and DOWN also make
     * cuOpenHeight the oval's vertical radius, LEFT and RIGHT its horizontal one.
     */
    public enum Direction { LEFT, UP, RIGHT, DOWN }

    /**
     * These fields are public, but writing one directly does not rebuild its Paint or openPath;
     * the setters below do that and then invalidate.
     */
    public int strokeWidth = 5;
    public int strokeColor = 0xFF000000;
    /**
     * A non-null gradient replaces strokeColor only once the view has a non-zero size; the degrees
     * value sets the gradient angle.
     */
    public int[] strokeGradient = null;
    public int strokeGradientDegrees = 0;

    public Paint strokePaint;

    public int fillColor = 0xFFFF0000;
    public int[] fillGradient = null;
    public int fillGradientDegrees = 0;

    public Paint fillPaint;

    /**
     * Fraction along the notch's edge from the padded start (0) to the padded end (1); for
     * example, 0.5 on a 300px padded height puts the centre 150px down.
     */
    public float cuOpenCenterRatio = 0.5f;
    /**
     * Oval radius along the axis chosen by direction; the other radius is getCuOpenWidth, 97% of
     * this.
     */
    public int cuOpenHeight = 150;
    public Location2 location = Location2.RIGHT;
    public Direction direction = Direction.DOWN;

    public Path openPath;

    public CUBackgroundOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Width and height are still 0 here, so both paints get solid colours; onSizeChanged later
        // rebuilds them with gradients and builds openPath for the first time.
        updateStrokePaint();
        updateFillPaint();
    }

    public final Paint createPaint(Paint.Style style, int[] colors, int colorsDegrees, int defaultColor) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(style);

        if (colors == null || (getWidth() <= 0) || (getHeight() <= 0)) {
            p.setColor(defaultColor);
        } else {
            float width = getRightWithPadding() - getLeftWithPadding();
            float height = getBottomWithPadding() - getTopWithPadding();

            // The end point is the cos and sin of the angle, scaled by the padded width and
            // height: 0 degrees with a 400px width gives (400, 0), a left-to-right gradient, and
            // 90 gives about (0, height), top to bottom. Null positions space the colours evenly,
            // and CLAMP repeats the end colours beyond the line.
            double degrees = Math.toRadians(colorsDegrees);
            float x = (float) (Math.cos(degrees) * width);
            float y = (float) (Math.sin(degrees) * height);

            Shader shader = new LinearGradient(getLeftWithPadding(), getTopWithPadding(), x, y, colors, null, Shader.TileMode.CLAMP);
            p.setShader(shader);
        }

        return p;
    }

    private int getBottomWithPadding() {
        return getHeight() - getPaddingBottom();
    }

    private Path getCuHideHalfCirclePath() {
        RectF rect = new RectF();

        // The rectangle runs from the notch centre to the padded edge on the direction's side; for
        // example, DOWN with centre y 150 in a 300px-high view covers y 150 to 300 across the full
        // width.
        switch (direction) {
            case LEFT:
                rect.left = getLeftWithPadding();
                rect.top = getTopWithPadding();
                rect.right = getCuOpenCenterX();
                rect.bottom = getBottomWithPadding();
                break;

            case UP:
                rect.left = getLeftWithPadding();
                rect.top = getTopWithPadding();
                rect.right = getRightWithPadding();
                rect.bottom = getCuOpenCenterY();
                break;

            case RIGHT:
                rect.left = getCuOpenCenterX();
                rect.top = getTopWithPadding();
                rect.right = getRightWithPadding();
                rect.bottom = getBottomWithPadding();
                break;

            case DOWN:
                rect.left = getLeftWithPadding();
                rect.top = getCuOpenCenterY();
                rect.right = getRightWithPadding();
                rect.bottom = getBottomWithPadding();
                break;
        }

        Path path = new Path();
        path.addRect(rect, Path.Direction.CW);
        return path;
    }

    private float getCuOpenCenterX() {
        int left = getLeftWithPadding();
        int right = getRightWithPadding();

        // LEFT and RIGHT pin x to a padded edge, while TOP and BOTTOM place it by
        // cuOpenCenterRatio; getCuOpenCenterY mirrors this for y.
        switch (location) {
            case LEFT:
                return left;

            case TOP:
            case BOTTOM:
                return left + (right - left) * cuOpenCenterRatio;

            case RIGHT:
                return right;
        }

        return 0.0f;
    }

    private float getCuOpenCenterY() {
        int top = getTopWithPadding();
        int bottom = getBottomWithPadding();

        switch (location) {
            case LEFT:
            case RIGHT:
                return top + (bottom - top) * cuOpenCenterRatio;

            case TOP:
                return top;

            case BOTTOM:
                return bottom;
        }

        return 0.0f;
    }

    private Path getCuOpenOvalPath() {
        // Width and height act as radii around the centre, so with cuOpenHeight 150 and direction
        // DOWN the oval is 290 wide and 300 tall; with the centre on an edge, half of it lies
        // outside the view.
        RectF rect = new RectF(getCuOpenCenterX() - getCuOvalWidth(), getCuOpenCenterY() - getCuOvalHeight(),
                getCuOpenCenterX() + getCuOvalWidth(), getCuOpenCenterY() + getCuOvalHeight());

        Path p = new Path();
        p.addOval(rect, Path.Direction.CW);
        return p;
    }

    private float getCuOvalHeight() {
        return (direction == Direction.UP || direction == Direction.DOWN) ? getCuOpenHeight() : getCuOpenWidth();
    }

    private float getCuOvalWidth() {
        return (direction == Direction.UP || direction == Direction.DOWN) ? getCuOpenWidth() : getCuOpenHeight();
    }

    private int getLeftWithPadding() {
        return getPaddingLeft();
    }

    private int getRightWithPadding() {
        return getWidth() - getPaddingRight();
    }

    private int getTopWithPadding() {
        return getPaddingTop();
    }

    public final void updateFillPaint() {
        fillPaint = createPaint(Paint.Style.FILL, fillGradient, fillGradientDegrees, fillColor);
    }

    public final void updateOpenPath() {
        // The padded bounds as a closed rectangle, the shape the notch is cut from.
        Path totalRect = new Path();
        totalRect.moveTo(getLeftWithPadding(), getTopWithPadding());
        totalRect.lineTo(getRightWithPadding(), getTopWithPadding());
        totalRect.lineTo(getRightWithPadding(), getBottomWithPadding());
        totalRect.lineTo(getLeftWithPadding(), getBottomWithPadding());
        totalRect.close();

        openPath = new Path();
        openPath.op(totalRect, getCuOpenOvalPath(), Path.Op.DIFFERENCE);

        // The difference must come first; a union done first would let the oval cut into the
        // refilled half too. Example: a 400x300 view with location RIGHT, ratio 0.5 and DOWN has
        // an oval centred at (400, 150) that cuts x 255 to 400, and the rectangle y 150 to 300
        // refills its lower part, leaving the notch open only above y 150.
        openPath.op(openPath, getCuHideHalfCirclePath(), Path.Op.UNION);
    }

    public final void updateStrokePaint() {
        strokePaint = createPaint(Paint.Style.STROKE, strokeGradient, strokeGradientDegrees, strokeColor);
        // The width is set after createPaint because createPaint returns a fresh Paint each time,
        // so a width set earlier would be lost.
        strokePaint.setStrokeWidth(strokeWidth);
    }

    public float getCuOpenCenterRatio() {
        return cuOpenCenterRatio;
    }

    public int getCuOpenHeight() {
        return cuOpenHeight;
    }

    public int getCuOpenWidth() {
        // Truncated to int: 150 gives 145.5, stored as 145.
        return (int) (cuOpenHeight * 0.97);
    }

    public Direction getDirection() {
        return direction;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int[] getFillGradient() {
        return fillGradient;
    }

    public int getFillGradientDegrees() {
        return fillGradientDegrees;
    }

    public Location2 getLocation() {
        return location;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int[] getStrokeGradient() {
        return strokeGradient;
    }

    public int getStrokeGradientDegrees() {
        return strokeGradientDegrees;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The fill is drawn first so the stroke lies on top of it; both use the same openPath.
        canvas.drawPath(openPath, fillPaint);
        canvas.drawPath(openPath, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The first point where width and height are known, so the gradients and the notch get
        // real geometry here.
        updateFillPaint();
        updateStrokePaint();
        updateOpenPath();
    }

    public void setCuOpenCenterRatio(float cuOpenCenterRatio) {
        this.cuOpenCenterRatio = cuOpenCenterRatio;

        // Only openPath depends on the notch settings, so the paints are left as they are.
        updateOpenPath();
        invalidate();
    }

    public void setCuOpenHeight(int cuOpenHeight) {
        this.cuOpenHeight = cuOpenHeight;

        updateOpenPath();
        invalidate();
    }

    public void setDirection(Direction direction) {
        this.direction = direction;

        updateOpenPath();
        invalidate();
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;

        // Fill and stroke setters rebuild only their own Paint; openPath is unchanged.
        updateFillPaint();
        invalidate();
    }

    public void setFillGradient(int[] fillGradient) {
        this.fillGradient = fillGradient;

        updateFillPaint();
        invalidate();
    }

    public void setFillGradientDegrees(int fillGradientDegrees) {
        this.fillGradientDegrees = fillGradientDegrees;

        updateFillPaint();
        invalidate();
    }

    public void setLocation(Location2 location) {
        this.location = location;

        updateOpenPath();
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;

        updateStrokePaint();
        invalidate();
    }

    public void setStrokeGradient(int[] strokeGradient) {
        this.strokeGradient = strokeGradient;

        updateStrokePaint();
        invalidate();
    }

    public void setStrokeGradientDegrees(int strokeGradientDegrees) {
        this.strokeGradientDegrees = strokeGradientDegrees;

        updateStrokePaint();
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;

        updateStrokePaint();
        invalidate();
    }
}
