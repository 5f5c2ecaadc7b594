package sms.app.messages.app.message.box.message.me.bidi;

/**
 * A direction estimator that uses a fixed default directionality if the directionality algorithm
 * fails to detect a strong direction, and can have little or no inspection of the input text if
 * this default directionality is fixed (null algorithm).
 */
public final class DefaultDirectionality extends BaseDirectionEstimator {
    private final boolean mDefaultIsRtl;

    public DefaultDirectionality(FirstStrongDirectionality algorithm, boolean defaultIsRtl) {
        // A null algorithm makes isRtl return defaultIsRtl without reading the text, as
        // BidiConstants.RTL and LTR do.
        super(algorithm);
        mDefaultIsRtl = defaultIsRtl;
    }

    @Override
    public final boolean isRtlDefault() {
        return mDefaultIsRtl;
    }
}
