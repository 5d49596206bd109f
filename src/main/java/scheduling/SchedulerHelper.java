/*
 * Static pass-throughs that hand one-shot and repeating tasks to a caller-supplied Guava listening
 * scheduled executor, returning its future typed as a plain raw ScheduledFuture. Nothing is
 * stored; timing, threads and rejection all come from the executor passed in.
 */
package scheduling;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SchedulerHelper {
   public static ScheduledFuture schedule(ListeningScheduledExecutorService executor,
                                                       Runnable command,
                                                       long delay,
                                                       TimeUnit unit) {
      return executor.schedule(command, delay, unit);
   }

   public static ScheduledFuture scheduleCallable(ListeningScheduledExecutorService executor,
                                                       Callable callable,
                                                       long delay,
                                                       TimeUnit unit) {
      return executor.schedule(callable, delay, unit);
   }

   public static ScheduledFuture scheduleAtFixedRate(ListeningScheduledExecutorService executor,
                                                     Runnable command,
                                                     long initialDelay,
                                                     long period,
                                                     TimeUnit unit) {
      // Runs start at initialDelay plus multiples of period, so initialDelay 1 and period 5
      // seconds give starts at 1, 6, 11; an exception thrown by a run stops later runs.
      return executor.scheduleAtFixedRate(command, initialDelay, period, unit);
   }

   public static ScheduledFuture scheduleWithFixedDelay(ListeningScheduledExecutorService executor,
                                                        Runnable command,
                                                        long initialDelay,
                                                        long delay,
                                                        TimeUnit unit) {
      // Each run starts delay after the previous one finishes, so a 2-second task with delay 5
      // starts every 7 seconds.
      return executor.scheduleWithFixedDelay(command, initialDelay, delay, unit);
   }
}
