package com.tormedor.datatrans;

import static org.junit.Assert.fail;

import com.tormedor.datatrans.host.Host;
import com.tormedor.datatrans.ui.MainActivity;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Starts the app as the README's start does and gives a channel to the server MainActivity started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected MainActivity main;
    protected ManagedChannel channel;

    @Before
    public void startApp() throws Exception {
        main = (MainActivity) Host.start();
        channel = ManagedChannelBuilder.forAddress("localhost", 55555).usePlaintext().build();
    }

    @After
    public void stopApp() {
        channel.shutdownNow();
        Host.stop();
    }

    /** Makes a call off the main thread while the host keeps the main looper turning. */
    protected static <T> T whilePumping(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        long end = System.currentTimeMillis() + 20000;
        while (!task.isDone()) {
            if (System.currentTimeMillis() > end) {
                fail("no answer in 20 s");
            }
            Host.pump();
            Thread.sleep(10);
        }
        return task.get();
    }

    /** Keeps the host running for a while. */
    protected static void pumpFor(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Host.pump();
            Thread.sleep(10);
        }
    }
}
