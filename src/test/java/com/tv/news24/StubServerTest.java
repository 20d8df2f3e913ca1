/*
 * Starts the stub news server once per test class and stops it afterwards, and clears Firebase's
 * app instances after each test. It also gives subclasses two helpers: waitUntil, which pumps the
 * main looper until a condition holds or ten seconds pass, and row, which returns a position's
 * item view.
 */
package com.tv.news24;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.StubNewsServer;

/**
 * Base of the tests that run the app against the stub news server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubServerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubNewsServer.start(StubNewsServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        StubNewsServer.stop();
    }

    @After
    public void clearFirebase() {
        // Clearing lets the next test's app start create its Firebase instances anew.
        FirebaseApp.clearInstancesForTest();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Each round runs the main looper's queued work, checks the condition, then sleeps 20
            // ms; about 500 rounds fit the deadline.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in 10 s");
    }

    /** The row at the position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The holder stays null until the list has laid out the scrolled-to row.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
