/*
 * Callback with two outcomes: a no-argument grant signal, or a denial carrying a list of strings.
 */
package app.permission;

import java.util.List;

public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);

}
