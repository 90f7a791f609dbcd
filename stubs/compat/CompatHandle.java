// Stand-in for an interface R8 merged into app.core.MultiHolder whose methods are not in the first commit (only the type).
package compat;

public interface CompatHandle {
}
