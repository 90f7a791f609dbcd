// Stand-in for florent37 RuntimePermission's PermissionFragment listener (kind 14): the request it reports to.
package app.internal;

public final class Callback {
    public final int kind;
    public final Object owner;

    public Callback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
