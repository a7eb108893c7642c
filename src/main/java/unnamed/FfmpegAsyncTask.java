/*
 * Runs one ffmpeg process as an AsyncTask. onPreExecute calls onStart on the main thread.
 * doInBackground starts the process, streams its merged output line by line through
 * publishProgress and waits for it to exit, while a watchdog thread enforces the timeout.
 * onPostExecute reports onSuccess or onFailure with the gathered text, then onFinish; success
 * needs exit code 0 and no timeout.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the installed ffmpeg binary (command[0]) with its arguments, the environment added to the
 * process's own. Every output line goes to onProgress; a run that is still going after timeout ms
 * is stopped and fails.
 */
public class FfmpegAsyncTask extends AsyncTask<Void, String, Boolean> {

  public final String[] command;

  public final Map<String, String> environment;

  public final long timeout;

  public final FfmpegCallback callback;

  /**
   * Written by doInBackground and read by onPostExecute, which AsyncTask runs after it on the main
   * thread.
   */
  public String output;

  public FfmpegAsyncTask(String[] command, Map<String, String> environment, long timeout, FfmpegCallback callback) {
    this.command = command;
    this.environment = environment;
    this.timeout = timeout;
    this.callback = callback;
  }

  @Override
  protected void onPreExecute() {
    callback.onStart();
  }

  @Override
  protected Boolean doInBackground(Void... params) {
    StringBuilder out = new StringBuilder();
    final AtomicBoolean timedOut = new AtomicBoolean();
    // Stays -1 when the process could not start or the wait was cut short, and that counts as
    // failure.
    int exit = -1;
    Thread watchdog = null;
    try {
      // Standard error is merged into standard output, so one reader sees all of ffmpeg's messages
      // and neither pipe is left to fill up unread.
      ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
      if (environment != null) {
        builder.environment().putAll(environment);
      }
      final Process process = builder.start();
      // The watchdog stops the process at the timeout, which also ends the output read below.
      watchdog = new Thread() {
        @Override
        public void run() {
          try {
            Thread.sleep(timeout);
            // Set before destroy, so that an IOException caused by the kill is recognised as the
            // timeout and its message is left out of the output.
            timedOut.set(true);
            process.destroy();
          } catch (InterruptedException e) {
            // The run ended in time.
          }
        }
      };
      watchdog.start();
      BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      String line;
      // readLine returns null once the process closes its output, normally at exit or after the
      // watchdog has killed it.
      while ((line = reader.readLine()) != null) {
        out.append(line).append('\n');
        publishProgress(line);
      }
      exit = process.waitFor();
    } catch (IOException | InterruptedException e) {
      if (!timedOut.get()) {
        out.append(e.getMessage());
      }
    } finally {
      // Interrupting wakes the watchdog from its sleep, so it ends without killing the process;
      // after a timeout it has already finished and this does nothing.
      if (watchdog != null) {
        watchdog.interrupt();
      }
    }
    if (timedOut.get()) {
      out.append("timed out after ").append(timeout).append(" ms");
    }
    output = out.toString();
    // A run that exits with 0 in time gives true. With a timeout of 5000 and a run still going at
    // 5 s, the output ends with "timed out after 5000 ms" and the result is false.
    return exit == 0 && !timedOut.get();
  }

  @Override
  protected void onProgressUpdate(String... lines) {
    // Each publishProgress call passes exactly one line, so only the first element is read.
    callback.onProgress(lines[0]);
  }

  @Override
  protected void onPostExecute(Boolean success) {
    if (success) {
      callback.onSuccess(output);
    } else {
      callback.onFailure(output);
    }
    callback.onFinish();
  }
}
