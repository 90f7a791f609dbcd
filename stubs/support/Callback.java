// Stand-in for an unidentified library callback held by app.core.MultiHolder kind 27 (only the type).
package support;

public interface Callback {
}
