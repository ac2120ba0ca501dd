/*
 * Callbacks refresh uses to disable the host, query it, schedule work on it and hand it a
 * permission set.
 */
package app.location.permission;

import app.permissions.PermissionType;

import java.util.Set;

public interface PermissionHost {
    void disable();

    boolean isEnabled();

    void schedule(Runnable runnable);

    boolean apply(Set<PermissionType> set, boolean z);
}
