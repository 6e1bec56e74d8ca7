/*
 * Declares one void method that takes a BlueToothDriverActivity instance.
 */
package renverio.otbeatbleupate;

public interface BlueToothDriverActivity_GeneratedInjector {
  void injectBlueToothDriverActivity(BlueToothDriverActivity blueToothDriverActivity);
}
