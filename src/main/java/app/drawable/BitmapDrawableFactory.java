/*
 * Turns decoded images into Android drawables. A static bitmap becomes a BitmapDrawable. It is
 * wrapped in an OrientedDrawable only when the image carries a real rotation or EXIF orientation.
 * Any other image kind goes to the optional fallback factory, and null is returned when no branch
 * applies.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import javax.annotation.Nullable;

import com.facebook.drawee.drawable.OrientedDrawable;
import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.systrace.FrescoSystrace;

public class BitmapDrawableFactory implements DrawableFactory {

    public final Resources resources;

    @Nullable
    public final DrawableFactory fallbackFactory;

    public BitmapDrawableFactory(Resources resources, @Nullable DrawableFactory fallbackFactory) {
        this.resources = resources;
        this.fallbackFactory = fallbackFactory;
    }

    @Override
    public boolean supportsImageType(CloseableImage image) {
        // Claims every image type, so an image kind that cannot be handled shows up as a null from
        // createDrawable rather than being refused up front.
        return true;
    }

    @Override
    @Nullable
    public Drawable createDrawable(CloseableImage image) {
        try {
            FrescoSystrace.isTracing();
            if (image instanceof CloseableStaticBitmap) {
                CloseableStaticBitmap bitmapImage = (CloseableStaticBitmap) image;
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmapImage.getUnderlyingBitmap());
                // Only wrap the drawable when a rotation or orientation is set
                if ((bitmapImage.getRotationAngle() == 0 || bitmapImage.getRotationAngle() == -1) && (bitmapImage.getExifOrientation() == 1 || bitmapImage.getExifOrientation() == 0)) {
                    return bitmapDrawable;
                }
                // Reached when the rotation is neither 0 nor -1, or the orientation is neither 0
                // nor 1; for example, rotation 90 with orientation 1 is wrapped here.
                return new OrientedDrawable(bitmapDrawable, bitmapImage.getRotationAngle(), bitmapImage.getExifOrientation());
            } else if (fallbackFactory != null && fallbackFactory.supportsImageType(image)) {
                // Delegates only when a fallback exists and accepts the image; otherwise control
                // falls through to the null return.
                return fallbackFactory.createDrawable(image);
            }
            return null;
        } finally {
            FrescoSystrace.isTracing();
        }
    }
}
