/*
 * Serves two unrelated roles chosen by the entry point, with primary and secondary cast
 * differently in each. As a value callback it takes a permissions manager and a permission, and
 * notifies every registered receiver of that permission only when the result status is GRANTED. A
 * null result or any other status notifies no one. As a guarded section it takes an upload
 * coordinator and a batch of events, and marks those events sent in the event store.
 */
package app.background.work;

import common.ValueCallback;

import guard.ExecutionGuard;

import permissions.Permission;
import permissions.PermissionResult;
import permissions.PermissionStatus;
import permissions.PermissionsManager;

import util.Receiver;

public final class GrantedPermissionTask implements ExecutionGuard.Section, ValueCallback {
    public final Object primary;
    public final Object secondary;

    public GrantedPermissionTask(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onValue(Object obj) {
        PermissionsManager primary = (PermissionsManager) this.primary;
        Permission secondary = (Permission) this.secondary;
        PermissionResult permissionResult = (PermissionResult) obj;
        if (permissionResult != null && permissionResult.status == PermissionStatus.GRANTED) {
            for (Receiver<Permission> listener : primary.listeners) {
                listener.receive(secondary);
            }
        }
    }

    @Override
    public Object execute() {
        Iterable events = (Iterable) this.secondary;
        ((UploadCoordinator) this.primary).eventStore.markSent(events);
        return null;
    }
}
