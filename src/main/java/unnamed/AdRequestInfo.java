/*
 * Carries one ad request's values as they were read from its parcel, with one final field per
 * field id from 1 to 22, in the order the constructor takes them. Two further fields are mutable
 * and are filled in after construction. The constructor only stores references, so the lists,
 * bundles and location are shared with the caller.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import java.util.List;

/** An ad request as its parcel carries it: the values of fields 1 to 22, in id order. */
public final class AdRequestInfo {
    public final int versionCode;
    public final long timestamp;
    public final Bundle extras;
    public final int category;
    public final List<String> keywords;
    public final boolean testing;
    public final int tagValue;
    public final boolean enabled;
    public final String publisherId;
    /**
     * The object of field 10; as an AdRequestExtra it holds no values of its own.
     */
    public final AdRequestExtra extraInfo;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle targeting;
    public final List<String> exclusions;
    public final String agent;
    public final String packageName;
    public final boolean familyOnly;
    /**
     * The object of field 19, also empty of values as an AdRequestOrigin.
     */
    public final AdRequestOrigin origin;
    public final int consentTag;
    public final String rating;
    public final List<String> relatedUrls;
    /** Set by the cache calls; the parcel does not carry them. */
    public String poolKey;
    /**
     * Like poolKey, null until something sets it after construction.
     */
    public String url;

    /**
     * Parameters follow field id order, so a reader that collects values as the ids arrive can
     * pass them straight through. Swapping two of the same type, such as the three Bundles or the
     * String lists, still compiles but assigns them to the wrong fields.
     */
    public AdRequestInfo(int versionCode, long timestamp, Bundle extras, int category, List<String> keywords,
            boolean testing, int tagValue, boolean enabled, String publisherId, AdRequestExtra extraInfo,
            Location location, String contentUrl, Bundle networkExtras, Bundle targeting,
            List<String> exclusions, String agent, String packageName, boolean familyOnly,
            AdRequestOrigin origin, int consentTag, String rating, List<String> relatedUrls) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        this.extras = extras;
        this.category = category;
        this.keywords = keywords;
        this.testing = testing;
        this.tagValue = tagValue;
        this.enabled = enabled;
        this.publisherId = publisherId;
        this.extraInfo = extraInfo;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.targeting = targeting;
        this.exclusions = exclusions;
        this.agent = agent;
        this.packageName = packageName;
        this.familyOnly = familyOnly;
        this.origin = origin;
        this.consentTag = consentTag;
        this.rating = rating;
        this.relatedUrls = relatedUrls;
    }
}
