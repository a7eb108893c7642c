/*
 * Fixes the order of one run's reports: onStart first, then any number of onProgress lines, then
 * one of onSuccess or onFailure, and onFinish last.
 */
package unnamed;

/** What a run of the ffmpeg binary reports, on the main thread. */
public interface FfmpegCallback {

  void onStart();

  /** One line of the binary's output. */
  void onProgress(String message);

  /** The whole output of a run that exited with 0. */
  void onSuccess(String message);

  /** The whole output of a run that failed, timed out or could not start. */
  void onFailure(String message);

  void onFinish();
}
