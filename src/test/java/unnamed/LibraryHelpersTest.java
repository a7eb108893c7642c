/*
 * Small helpers are checked in isolation: task continuations and their error paths, notifying
 * listeners on each one's own executor, providers that pass through what their sources give and
 * reject null, and a package-aware config provider with its caching rules. The remaining cases are
 * a calendar picker's year click, a frame ticker on a handler thread, a view property accessor, a
 * code validator and a surface releaser. Direct executors and Robolectric's looper control keep
 * every step synchronous and observable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LibraryHelpersTest {

    /**
     * The continuation runs on the antecedent at once, on this thread; the returned result task
     * completes only when the task the continuation hands back does.
     */
    private static PendingResultImpl<String> continueWith(PendingResult<Integer> antecedent,
            TaskContinuation<Integer, PendingResult<String>> continuation) {
        PendingResultImpl<String> result = new PendingResultImpl<>();
        new ContinuationRunnable(new ContinuationHandler<>(continuation, result), antecedent).run();
        return result;
    }

    @Test
    public void continuationTaskCompletesOrFailsTheResultTask() {
        PendingTask<Integer> two = new TaskSource<Integer>().task;
        two.setResult(2);
        PendingResultImpl<String> next = new PendingResultImpl<>();
        // Because next is still pending, the result task stays incomplete until next gets its
        // value.
        PendingResultImpl<String> result = continueWith(two, t -> t.getResult() == 2 ? next : null);
        assertFalse(result.complete);
        next.setResult("two");
        assertEquals("two", result.getResult());

        IOException cause = new IOException("broken");
        PendingResultImpl<String> failingNext = new PendingResultImpl<>();
        result = continueWith(two, t -> failingNext);
        // An error on the returned task reaches the result task as the very same exception.
        failingNext.setError(cause);
        assertSame(cause, result.error);

        // A continuation that throws fails the result task with that exception itself, unwrapped.
        assertSame(cause, continueWith(two, t -> { throw cause; }).error);
        PendingTask<Integer> failed = new PendingTask<>();
        failed.setError(cause);
        // Reading a failed task's result throws ExecutionFailure; the result task gets its cause.
        assertSame(cause, continueWith(failed, t -> { t.getResult(); return next; }).error);
        // A continuation that returns null instead of a task fails the result with a
        // NullPointerException.
        assertTrue(continueWith(two, t -> null).error instanceof NullPointerException);

        TaskCompletionHolder<Integer> holder = new TaskCompletionHolder<>();
        PendingTask<Integer> source = new PendingTask<>();
        // The listener is added straight to the queue, and setting the result runs it on the
        // direct executor: 4 times 10 gives 40.
        source.listenerQueue.add(new ContinuationExecutor<>(Runnable::run, t -> t.getResult() * 10, holder));
        source.setResult(4);
        assertEquals(Integer.valueOf(40), holder.task.getResult());
        TaskCompletionHolder<Integer> failing = new TaskCompletionHolder<>();
        failed.listenerQueue.add(new ContinuationExecutor<>(Runnable::run, t -> t.getResult() * 10, failing));
        // This listener was queued after failed had already failed, so flushIfComplete is what
        // drains it; on this path the error wraps the cause one level, unlike the handler path
        // above.
        failed.flushIfComplete();
        assertSame(cause, failing.task.error.getCause());
    }

    @Test
    public void notifierCallsEachListenerOnItsOwnExecutor() {
        List<Runnable> deferred = new ArrayList<>();
        List<String> calls = new ArrayList<>();
        // Insertion order is kept, so "now" is notified first.
        Set<ListenerEntry<SimpleEventListener>> set = new LinkedHashSet<>();
        set.add(new ListenerEntry<>(() -> calls.add("now"), Runnable::run));
        set.add(new ListenerEntry<>(() -> calls.add("later"), deferred::add));
        // Each listener is handed to its own executor: the direct one runs at once, while the
        // other only queues a runnable until the test runs it.
        new ListenerNotifier(set).notifyAllListeners();
        assertEquals(Collections.singletonList("now"), calls);
        assertEquals(1, deferred.size());
        deferred.get(0).run();
        assertEquals(Arrays.asList("now", "later"), calls);
    }

    @Test
    public void providersReturnWhatTheirSourcesGiveAndRefuseNull() {
        Context context = RuntimeEnvironment.getApplication();
        // ContextModule returns the holder's context and rejects a null one with a
        // NullPointerException; ModuleProvider does the same for its module.
        assertSame(context, new ContextModule(new ModuleHost(), () -> new ContextHolder(context)).get());
        assertThrows(NullPointerException.class,
                () -> new ContextModule(new ModuleHost(), () -> new ContextHolder(null)).get());

        ModuleInstance module = new ModuleInstance();
        assertSame(module, new ModuleProvider(module).get());
        assertThrows(NullPointerException.class, () -> new ModuleProvider(null).get());

        SourceComponent component = new SourceComponent() { };
        // ProviderModule pairs the component, as a listener, with the shared executor pool.
        ListenerWithExecutor<?> wrapped = (ListenerWithExecutor<?>) new ProviderModule(null, () -> component).get();
        assertSame(component, wrapped.listener);
        assertSame(ExecutorPool.shared, wrapped.executor);

        SessionInfo session = new SessionInfo() { };
        ClockSource clock = new ClockSource() { };
        // The bundle holds exactly the objects the two suppliers give.
        SessionBundle bundle = (SessionBundle) new SessionProviderFactory(() -> session, () -> clock).get();
        assertSame(session, bundle.session);
        assertSame(clock, bundle.clock);

        Set<ListenerEntry<AdEventListener>> listeners = new LinkedHashSet<>();
        SetProvider setProvider = new SetProvider(new ListenerModule(listeners));
        // The provider passes the module's set through as the same object and refuses null; the
        // notifier factory keeps that same set as well.
        assertSame(listeners, setProvider.get());
        assertThrows(NullPointerException.class, () -> new SetProvider(new ListenerModule(null)).get());
        AdEventNotifier notifier = (AdEventNotifier) new SetProviderFactory(() -> listeners).get();
        assertSame(listeners, notifier.listeners);
    }

    @Test
    public void packageAwareProviderReusesConfigsAndFallsBackForUnknownPackage() {
        Context context = RuntimeEnvironment.getApplication();
        ClientConfigModule defaults = new ClientConfigModule();
        ClientConfigCache cache = new ClientConfigCache(context, defaults);
        // The name sits in an array so the supplier reads whatever package the test sets next.
        String[] packageName = {context.getPackageName()};
        PackageAwareProviderFactory factory = new PackageAwareProviderFactory(defaults, () -> cache, () -> packageName[0]);

        // For the app's own package, the config gets a package-checking context and a loader of
        // its own, whose retriever is the config's retriever.
        ClientConfig own = (ClientConfig) factory.get();
        assertTrue(own.context instanceof PackageChecker);
        assertNotSame(defaults.loader, own.loader);
        assertSame(own.retriever, own.loader.retriever);
        // That config is cached and handed back on the next call.
        assertSame(own, factory.get());

        packageName[0] = "no.such.package";
        // An unknown package falls back to the plain context and the default loader, and this
        // config is cached too.
        ClientConfig unknown = (ClientConfig) factory.get();
        assertSame(context, unknown.context);
        assertSame(defaults.loader, unknown.loader);
        assertSame(unknown, factory.get());

        packageName[0] = null;
        // With no package name, the default loader is used but a new config is built on every
        // call.
        ClientConfig unnamed = (ClientConfig) factory.get();
        assertSame(defaults.loader, unnamed.loader);
        assertNotSame(unnamed, factory.get());
    }

    @Test
    public void monthClickMovesPickerToYearKeepingMonthAndShowsDays() {
        Calendar march2020 = UtcCalendars.newCalendar();
        march2020.set(2020, Calendar.MARCH, 1);
        CalendarPicker picker = new CalendarPicker(new MonthInfo(march2020), CalendarPicker.Selector.YEAR);
        View year = new View(RuntimeEnvironment.getApplication());
        // Clicking the year cell for 2024 moves the picker from March 2020 to March 2024 and
        // switches selection from years to days.
        year.setOnClickListener(new MonthClickListener(new YearAdapter(picker), 2024));
        year.performClick();
        assertEquals(2024, picker.currentMonth.year);
        assertEquals(Calendar.MARCH, picker.currentMonth.month);
        assertEquals(CalendarPicker.Selector.DAY, picker.selector);
    }

    @Test
    public void frameTickerRecordsFrameTimesWhileSubscribed() {
        FrameTicker ticker = new FrameTicker();
        Looper looper = ticker.handlerThread.getLooper();
        // Before any message arrives, the ticker records no frame time.
        shadowOf(looper).idle();
        assertEquals(0L, ticker.frameTimeNanos);
        // Message 1 subscribes: after 100 ms of looper time a frame time is recorded, and it keeps
        // advancing afterwards.
        ticker.handler.sendEmptyMessage(1);
        shadowOf(looper).idleFor(Duration.ofMillis(100));
        long first = ticker.frameTimeNanos;
        assertTrue(first > 0);
        shadowOf(looper).idleFor(Duration.ofMillis(600));
        assertTrue(ticker.frameTimeNanos > first);

        // Message 2 unsubscribes, and the frame time is reset to 0.
        ticker.handler.sendEmptyMessage(2);
        shadowOf(looper).idleFor(Duration.ofMillis(600));
        assertEquals(0L, ticker.frameTimeNanos);
        // Quitting the thread keeps it from outliving the test.
        ticker.handlerThread.quit();
    }

    @Test
    public void accessorCallsReachTheView() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewPropertyAccessor accessor = new ViewPropertyAccessor();
        // Alpha is stored as transition alpha, which the getter reads back.
        accessor.setAlpha(view, 0.25f);
        assertEquals(0.25f, view.getTransitionAlpha(), 0f);
        assertEquals(0.25f, accessor.getAlpha(view), 0f);
        accessor.setVisibility(view, View.INVISIBLE);
        assertEquals(View.INVISIBLE, view.getVisibility());
        // The arguments are left, top, right and bottom: 110 minus 10 gives width 100, and 220
        // minus 20 gives height 200.
        accessor.setBounds(view, 10, 20, 110, 220);
        assertEquals(Arrays.asList(10, 20, 100, 200),
                Arrays.asList(view.getLeft(), view.getTop(), view.getWidth(), view.getHeight()));

        Matrix matrix = new Matrix();
        float[] point = {0, 0};
        // The global transform maps the origin to the view's offset, 10,20; the local one maps it
        // to the inverse, -10,-20.
        accessor.transformToGlobal(view, matrix);
        matrix.mapPoints(point);
        assertEquals(Arrays.asList(10f, 20f), Arrays.asList(point[0], point[1]));
        // The matrix is reset so the second mapping starts from identity instead of building on
        // the first.
        matrix.reset();
        point = new float[]{0, 0};
        accessor.transformToLocal(view, matrix);
        matrix.mapPoints(point);
        assertEquals(Arrays.asList(-10f, -20f), Arrays.asList(point[0], point[1]));
    }

    @Test
    public void codeCheckerAcceptsOnlyListedCodes() {
        for (CodeType type : CodeType.values()) {
            // Every listed code type is valid, while 3 and -1 are rejected.
            assertTrue(ValidCodeChecker.VALIDATOR.isValidCode(type.number));
        }
        assertFalse(ValidCodeChecker.VALIDATOR.isValidCode(3));
        assertFalse(ValidCodeChecker.VALIDATOR.isValidCode(-1));
    }

    @Test
    public void surfaceReleaserReleasesTheSurfaceOfAHostWithAListener() {
        List<Surface> released = new ArrayList<>();
        Surface surface = new Surface() {
            @Override
            public void release() {
                released.add(this);
            }
        };
        VideoSurfaceHost host = new VideoSurfaceHost();
        // Without an event listener, the releaser throws a NullPointerException before the surface
        // is released.
        assertThrows(NullPointerException.class, () -> new SurfaceReleaser(host, surface).run());
        assertTrue(released.isEmpty());
        // Any object works as the listener, after which the surface is released exactly once.
        host.eventListener = new Object();
        new SurfaceReleaser(host, surface).run();
        assertEquals(Collections.singletonList(surface), released);
    }
}
