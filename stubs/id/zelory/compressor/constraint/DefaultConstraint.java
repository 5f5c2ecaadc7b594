// Stand-in for zetbaitsu Compressor's DefaultConstraint (id.zelory:compressor, not served here): decodes the
// image scaled down by a power of two until it fits width x height and overwrites it in the given format and
// quality (satisfied after one pass).
package id.zelory.compressor.constraint;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class DefaultConstraint implements Constraint {
    private final int width;
    private final int height;
    private final Bitmap.CompressFormat format;
    private final int quality;
    private boolean resolved;

    public DefaultConstraint() {
        this(612, 816, Bitmap.CompressFormat.JPEG, 80);
    }

    public DefaultConstraint(int width, int height, Bitmap.CompressFormat format, int quality) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
    }

    @Override
    public boolean isSatisfied(File imageFile) {
        return resolved;
    }

    @Override
    public File satisfy(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // The library's DefaultConstraint turns the image by its EXIF orientation before writing
        // it. This stub does not.
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        resolved = true;
        if (bitmap == null) {
            return imageFile;
        }
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            bitmap.compress(format, quality, out);
        }
        return imageFile;
    }
}
