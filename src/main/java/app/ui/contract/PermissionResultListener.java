package app.ui.contract;

/**
 * Receives permission request results; permissions and grantResults match each other by index.
 */
public interface PermissionResultListener {
    /**
     * Receives the result of a permission request.
     *
     * @param requestCode  The request code of the permission request.
     * @param permissions  The requested permissions.
     * @param grantResults The grant results for the corresponding permissions.
     */
    void onFragmentPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
