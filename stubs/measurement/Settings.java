// Stand-in for the settings of Google's measurement library that decide whether the app may register triggers.
package measurement;

public interface Settings {
    boolean isEligible();
}
