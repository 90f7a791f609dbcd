// Stand-in for an unidentified library type held by app.core.MultiHolder kind 27 (only the type).
package data;

public interface Source {
}
