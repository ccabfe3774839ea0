/*
 * Dialog button handler that launches the stored permission request through the launcher,
 * whichever button was pressed. The launcher must already be registered when this runs.
 */
package app.base;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final ActivityResultLauncher launcher;
    public final String permission;

    public PermissionRequestClickListener(ActivityResultLauncher launcher,
                                   String permission) {
        this.launcher = launcher;
        this.permission = permission;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        launcher.launch(permission);
    }
}
