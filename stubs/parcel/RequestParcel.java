// Stand-in for the Mobile Ads SDK AdRequestParcel (its 24 wire fields, in wire-id order), read by parcel.TypedParcelCreator.
package parcel;

import android.location.Location;
import android.os.Bundle;
import java.util.ArrayList;

/**
 * Holds the fields only: the SDK parcel writes itself to a Parcel, while this stub has no
 * writeToParcel and so can be read but not written.
 */
public final class RequestParcel {
    public final int versionCode;
    public final long birthday;
    public final Bundle extras;
    public final int gender;
    public final ArrayList keywords;
    public final boolean isTestDevice;
    public final int tagForChildDirectedTreatment;
    public final boolean manualImpressionsEnabled;
    public final String publisherProvidedId;
    public final TextParcel searchAdRequest;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final ArrayList categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean isDesignedForFamilies;
    public final RequestExtrasParcel requestExtras;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final ArrayList neighboringContentUrls;
    public final int httpTimeoutMillis;
    public final String adString;

    public RequestParcel(int versionCode, long birthday, Bundle extras, int gender, ArrayList keywords, boolean isTestDevice, int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId, TextParcel searchAdRequest, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, ArrayList categoryExclusions, String requestAgent, String requestPackage, boolean isDesignedForFamilies, RequestExtrasParcel requestExtras, int tagForUnderAgeOfConsent, String maxAdContentRating, ArrayList neighboringContentUrls, int httpTimeoutMillis, String adString) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.publisherProvidedId = publisherProvidedId;
        this.searchAdRequest = searchAdRequest;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.requestExtras = requestExtras;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
        this.httpTimeoutMillis = httpTimeoutMillis;
        this.adString = adString;
    }
}
