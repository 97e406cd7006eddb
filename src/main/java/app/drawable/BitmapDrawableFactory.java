package app.drawable;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import javax.annotation.Nullable;

import drawablefactory.ImageDrawableFactory;
import drawables.RotatedDrawable;
import image.BitmapImage;
import image.DecodedImage;
import systrace.Systrace;

/**
 * Turns decoded bitmap images into drawables. Any other image kind is handed to the optional
 * fallback factory.
 */
public class BitmapDrawableFactory implements ImageDrawableFactory {

    public final Resources resources;

    @Nullable
    public final ImageDrawableFactory fallbackFactory;

    public BitmapDrawableFactory(Resources resources, @Nullable ImageDrawableFactory fallbackFactory) {
        this.resources = resources;
        this.fallbackFactory = fallbackFactory;
    }

    @Override
    public boolean supportsImage(DecodedImage image) {
        // This accepts every image, including kinds that createDrawable turns into null when there
        // is no fallback.
        return true;
    }

    @Override
    @Nullable
    public Drawable createDrawable(DecodedImage image) {
        try {
            Systrace.isTracing();
            if (image instanceof BitmapImage) {
                BitmapImage bitmapImage = (BitmapImage) image;
                // A rotation of 0 or -1 and an EXIF orientation of 0 or 1 both count as
                // untransformed, so the plain drawable is returned.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmapImage.bitmap);
                // Only wrap the drawable when a rotation or orientation is set
                if ((bitmapImage.rotationAngle == 0 || bitmapImage.rotationAngle == -1) && (bitmapImage.exifOrientation == 1 || bitmapImage.exifOrientation == 0)) {
                    return bitmapDrawable;
                }
                return new RotatedDrawable(bitmapDrawable, bitmapImage.rotationAngle, bitmapImage.exifOrientation);
            } else if (fallbackFactory != null && fallbackFactory.supportsImage(image)) {
                return fallbackFactory.createDrawable(image);
            }
            return null;
        } finally {
            Systrace.isTracing();
        }
    }
}
