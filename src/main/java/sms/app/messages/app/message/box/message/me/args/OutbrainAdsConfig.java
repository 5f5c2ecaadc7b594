/*
 * Immutable value holding an ad configuration: status and impression flags, a url, an integer
 * position and a branding link, with equals, hashCode and toString built over the same five fields
 * so equal objects hash equally.
 */
package sms.app.messages.app.message.box.message.me.args;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.helpers.ToastHelper;

public final class OutbrainAdsConfig {

    public final boolean status;
    public final String url;
    public final int position;
    public final boolean impression;
    public final String brandingLink;

    /**
     * Kotlin's Intrinsics check throws on a null url or brandingLink, which keeps both non-null
     * for equals and hashCode below.
     */
    public OutbrainAdsConfig(String url, String brandingLink, boolean status, int position, boolean impression) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(brandingLink, "brandingLink");
        this.status = status;
        this.url = url;
        this.position = position;
        this.impression = impression;
        this.brandingLink = brandingLink;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OutbrainAdsConfig)) {
            return false;
        }
        OutbrainAdsConfig outbrainAdsConfig = (OutbrainAdsConfig) object;
        if (this.status != outbrainAdsConfig.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, outbrainAdsConfig.url)) {
            return false;
        }
        if (this.position != outbrainAdsConfig.position) {
            return false;
        }
        if (this.impression != outbrainAdsConfig.impression) {
            return false;
        }
        return Intrinsics.areEqual(this.brandingLink, outbrainAdsConfig.brandingLink);
    }

    @Override
    public final int hashCode() {
        // Seeds the 31-multiplier chain: status true gives 31, false gives 0, and this seed is
        // passed into the url step.
        int statusHash = (this.status ? 1 : 0) * 31;
        int urlHash = ToastHelper.hashScaled(this.url, statusHash, 31);
        // Folds in position and impression, then adds brandingLink's hash unscaled; with position
        // 2, impression true and a url step of u, the result is ((2 + u) * 31 + 1) * 31 +
        // brandingLink.hashCode().
        return this.brandingLink.hashCode() + ((((this.position + urlHash) * 31) + (this.impression ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Builds the text up to "brandingLink=" here, then passes the builder, brandingLink and
        // ')' to ToastHelper.appendStringChar to finish it.
        return ToastHelper.appendStringChar(new StringBuilder("OutbrainAdsConfig(status=")
                .append(this.status).append(", url=").append(this.url).append(", position=").append(this.position)
                .append(", impression=").append(this.impression).append(", brandingLink="), this.brandingLink, ')');
    }
}
