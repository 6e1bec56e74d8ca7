/*
 * Declares the Hilt member-injection entry point for a NoDevicesMapActivity2 instance.
 */
package ralterex.activity;

public interface NoDevicesMapActivity2_GeneratedInjector {

  void injectNoDevicesMapActivity2(NoDevicesMapActivity2 noDevicesMapActivity2);
}
