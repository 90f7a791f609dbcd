// Stand-in for florent37 RuntimePermission's PermissionResult (not served): which permissions were accepted, denied and denied for ever.
package com.github.florent37.runtimepermission;

import java.util.List;

public final class PermissionResult {
    public final Object runtimePermission;
    public final List accepted;
    public final List deniedForever;
    public final List denied;

    public PermissionResult(Object runtimePermission, List accepted, List deniedForever, List denied) {
        this.runtimePermission = runtimePermission;
        this.accepted = accepted;
        this.deniedForever = deniedForever;
        this.denied = denied;
    }
}
