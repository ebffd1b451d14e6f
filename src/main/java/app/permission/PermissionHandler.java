/*
 * Contract for lifecycle-driven helpers that also receive forwarded permission results.
 */
package app.permission;

public interface PermissionHandler {

  void start();

  void stop();

  void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

  void resume();
}
