// Stand-in for an interface app.core.MultiHolder implements without calling its methods (only the type).
package compat;

public interface CompatHandle {
}
