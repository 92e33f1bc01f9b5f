package app.ui;

/**
 * Which permission the settings page opened by BaseActivity.notificationLauncher grants.
 */
public enum PermissionType {
    FILE,
    NOTIFICATION
}
