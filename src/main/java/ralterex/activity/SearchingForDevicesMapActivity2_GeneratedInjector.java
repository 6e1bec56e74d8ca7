/*
 * Declares the Hilt member-injection entry point for a SearchingForDevicesMapActivity2 instance.
 */
package ralterex.activity;

public interface SearchingForDevicesMapActivity2_GeneratedInjector {

  void injectSearchingForDevicesMapActivity2(
      SearchingForDevicesMapActivity2 searchingForDevicesMapActivity2);
}
