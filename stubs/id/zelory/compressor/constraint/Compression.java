// Stand-in for zetbaitsu Compressor's Compression (id.zelory:compressor, not served here): the constraints
// Compressor.compress applies, in order.
package id.zelory.compressor.constraint;

import java.util.ArrayList;
import java.util.List;

public final class Compression {
    public final List<Constraint> constraints = new ArrayList<>();

    public void constraint(Constraint constraint) {
        constraints.add(constraint);
    }
}
