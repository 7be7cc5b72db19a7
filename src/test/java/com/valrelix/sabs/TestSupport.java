package com.valrelix.sabs;

import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

/** Room refuses the main thread, which is the test thread under Robolectric. */
final class TestSupport {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    private TestSupport() {
    }

    /** Runs a DAO call on another thread and hands back its result or its exception. */
    static <T> T io(Callable<T> call) throws Exception {
        try {
            return IO.submit(call).get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    static void run(Runnable call) throws Exception {
        io(() -> {
            call.run();
            return null;
        });
    }

    static <T> AtomicReference<T> observe(LiveData<T> data) {
        AtomicReference<T> last = new AtomicReference<>();
        data.observeForever(last::set);
        return last;
    }

    /** Lets the main looper deliver what Room posts until the observed value passes the check. */
    static <T> T await(AtomicReference<T> last, Predicate<T> done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = last.get();
            if (value != null && done.test(value)) {
                return value;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("value never arrived; last: " + last.get());
    }

    /** The injected fields are package-private, as Dagger's injectors need. */
    static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
