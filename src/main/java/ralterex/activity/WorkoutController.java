/*
 * Adds start, pause, resume and finish controls, plus a countdown callback taking a target heart
 * zone.
 */
package ralterex.activity;

import app.ui.summary.HeartZone;
import app.ui.summary.HeartZoneListener;

public interface WorkoutController extends HeartZoneListener {
  void startWorkout();
  void pauseWorkout();
  void resumeWorkout();
  void finishWorkout();
  void onCountdownFinished(HeartZone targetZone);
}
