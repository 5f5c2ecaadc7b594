// Stand-in for zetbaitsu Compressor's Constraint (id.zelory:compressor, not served here): see Compressor.
package id.zelory.compressor.constraint;

import java.io.File;
import java.io.IOException;

public interface Constraint {
    boolean isSatisfied(File imageFile);

    File satisfy(File imageFile) throws IOException;
}
