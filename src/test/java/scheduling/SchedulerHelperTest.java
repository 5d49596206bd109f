/*
 * Checks SchedulerHelper's four scheduling calls on a ListeningScheduledExecutorService: a
 * one-shot Runnable, a one-shot Callable, fixed-rate repeats and fixed-delay repeats. Latches let
 * each test wait up to five seconds for the work instead of sleeping. The single-thread pool is
 * shut down after every test.
 */
package scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import org.junit.After;
import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class SchedulerHelperTest {
    private final ListeningScheduledExecutorService executor =
            MoreExecutors.listeningDecorator(Executors.newScheduledThreadPool(1));

    @After
    public void stop() {
        executor.shutdownNow();
    }

    @Test
    public void delayedCommandAndCallableRun() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        // The latch reaches zero only once the delayed command has run.
        SchedulerHelper.schedule(executor, ran::countDown, 10, TimeUnit.MILLISECONDS);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // The returned ScheduledFuture yields the callable's value from get.
        ScheduledFuture result = SchedulerHelper.scheduleCallable(executor, () -> "done", 0, TimeUnit.MILLISECONDS);
        assertEquals("done", result.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void repeatingCommandsRunUntilCancelled() throws Exception {
        CountDownLatch rate = new CountDownLatch(3);
        // Three counts at a 5 ms period show the task repeats; cancel(false) stops later runs
        // without interrupting one in progress.
        ScheduledFuture fixedRate = SchedulerHelper.scheduleAtFixedRate(executor, rate::countDown, 0, 5, TimeUnit.MILLISECONDS);
        assertTrue(rate.await(5, TimeUnit.SECONDS));
        fixedRate.cancel(false);
        CountDownLatch delay = new CountDownLatch(3);
        ScheduledFuture fixedDelay = SchedulerHelper.scheduleWithFixedDelay(executor, delay::countDown, 0, 5, TimeUnit.MILLISECONDS);
        assertTrue(delay.await(5, TimeUnit.SECONDS));
        fixedDelay.cancel(false);
        // Both futures report cancelled before stop shuts the pool down.
        assertTrue(fixedRate.isCancelled() && fixedDelay.isCancelled());
    }
}
