/*
 * Implements md by forwarding its three arguments to nd.b, so nd.c thrown there reaches the
 * caller.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.md;
import com.applovin.impl.nd;

import java.util.List;

public final class ParserAdapter implements md {
    @Override // com.applovin.impl.md
    public final List a(String str, boolean z, boolean z2) throws nd.c {
        return nd.b(str, z, z2);
    }
}
