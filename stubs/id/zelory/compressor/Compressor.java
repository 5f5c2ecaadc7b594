// Stand-in for zetbaitsu Compressor (id.zelory:compressor, not served here): compress copies the image into
// cacheDir/compressor and applies the Compression's constraints (by default DefaultConstraint: scaled down to
// 612 x 816 and re-encoded as JPEG at quality 80). Unlike the library's suspend function it runs on the
// calling thread (the app calls it from a coroutine).
package id.zelory.compressor;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import id.zelory.compressor.constraint.Compression;
import id.zelory.compressor.constraint.Constraint;
import id.zelory.compressor.constraint.DefaultConstraint;
import kotlin.jvm.functions.Function1;

public final class Compressor {
    public static final Compressor INSTANCE = new Compressor();

    private Compressor() {}

    public static File compress(Context context, File imageFile) throws IOException {
        return compress(context, imageFile, compression -> {
            compression.constraint(new DefaultConstraint());
            return kotlin.Unit.INSTANCE;
        });
    }

    public static File compress(Context context, File imageFile, Function1<Compression, ?> compressionPatch) throws IOException {
        Compression compression = new Compression();
        compressionPatch.invoke(compression);
        File result = new File(context.getCacheDir(), "compressor" + File.separator + imageFile.getName());
        result.getParentFile().mkdirs();
        Files.copy(imageFile.toPath(), result.toPath(), StandardCopyOption.REPLACE_EXISTING);
        for (Constraint constraint : compression.constraints) {
            while (!constraint.isSatisfied(result)) {
                result = constraint.satisfy(result);
            }
        }
        return result;
    }
}
