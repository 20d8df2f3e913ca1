/*
 * Checks how HomeActivity sends the push token to the stub server. A token already in Prefs is
 * posted once with uid and source, and the is_token_pushed flag then stops any further post.
 * Without a stored token the app asks the messaging service for one; its failure is logged through
 * Timber and nothing is posted. posted is the server's shared record of request bodies, so counts
 * are compared against the size taken at the start of each test.
 */
package com.tv.news24.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tv.news24.StubServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.databinding.image.Prefs;
import stubserver.StubNewsServer;
import timber.log.Timber;

public class HomeTokenTest extends StubServerTest {

    /**
     * A live list shared across tests; only the entries added after the size recorded at test
     * start belong to the current test.
     */
    private final List<Map<String, String>> posted = StubNewsServer.postedTokens();

    @Test
    public void storedTokenIsSentUntilAcceptedThenNoMore() {
        int before = posted.size();
        Prefs.getInstance().putString("fcm_token", "stored-1");
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitUntil(() -> Prefs.getInstance().getBoolean("is_token_pushed"));
        assertEquals(List.of(Map.of("uid", "stored-1", "source", "android")), posted.subList(before, posted.size()));

        // Removing live_tv and waiting for it to return signals that the second launch has
        // finished its startup work, and by then there must still be only one post.
        Prefs.getInstance().remove("live_tv");
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitUntil(() -> Prefs.getInstance().getString("live_tv", null) != null);
        assertEquals(before + 1, posted.size());
    }

    @Test
    public void withoutStoredTokenFirebaseIsAskedAndItsFailureLogged() {
        int before = posted.size();
        List<String> log = new CopyOnWriteArrayList<>();
        // Collects log messages into a thread-safe list because logging may happen off the test
        // thread; the tree is uprooted in finally so it cannot reach other tests.
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.add(message);
            }
        };
        Timber.plant(tree);
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            waitUntil(() -> log.stream().anyMatch(m -> m.startsWith("getInstanceId failed")));
        } finally {
            Timber.uproot(tree);
        }
        assertNull(Prefs.getInstance().getString("fcm_token", null));
        assertEquals(before, posted.size());
    }
}
