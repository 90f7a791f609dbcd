// Stand-in for florent37 RuntimePermission's PermissionException (not served): a request with denied permissions.
package com.github.florent37.runtimepermission.kotlin;

import com.github.florent37.runtimepermission.PermissionResult;

public class PermissionException extends Exception {
    public final PermissionResult permissionResult;

    public PermissionException(PermissionResult permissionResult) {
        this.permissionResult = permissionResult;
    }
}
