/*
 * Declares one void method that receives an OtBeatUpdateActivity instance.
 */
package renverio.otbeatbleupate;

public interface OtBeatUpdateActivity_GeneratedInjector {
  void injectOtBeatUpdateActivity(OtBeatUpdateActivity otBeatUpdateActivity);
}
