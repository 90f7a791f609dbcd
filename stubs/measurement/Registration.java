// Stand-in for an ad-services trigger registration of Google's measurement library (only the type).
package measurement;

public interface Registration {
}
