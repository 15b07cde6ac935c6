/*
 * Checks three small utilities under Robolectric: the BuildCompat checks and ROM type cache
 * against values forced into Build.VERSION, how TaskDispatcher delivers items, completion and
 * errors to a SimpleObserver across threads, and that ShortcutBuilder carries each setter's value
 * into the BuiltShortcut it builds. The SDK test rewrites static fields of Build.VERSION and puts
 * them back in a finally block, so later tests in the same runner see the configured SDK again.
 */
package com.fenmetra;

import static app.base.TestLoopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;

import app.fileshare.BuiltShortcut;
import app.fileshare.ShortcutBuilder;

import com.fenmetra.core.utils.compat.BuildCompat;
import com.fenmetra.feature.input.SimpleObserver;
import com.fenmetra.feature.input.TaskDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ObfuscatedFilesTest {

    /**
     * Overwrites the static SDK_INT and PREVIEW_SDK_INT through reflection, so any code reading
     * Build.VERSION sees the forced pair until it is set back; callers must restore the values
     * themselves.
     */
    private static void sdk(int sdk, int preview) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "PREVIEW_SDK_INT", preview);
    }

    @Test
    public void sdkChecksFollowTheRunningSdk() {
        // The runner's SDK here is 35, and at that level every listed check is expected to hold.
        assertEquals(35, Build.VERSION.SDK_INT);
        assertTrue(BuildCompat.isCheckTwelve() && BuildCompat.isCheckEleven() && BuildCompat.isCheckThree()
                && BuildCompat.isCheckSixteen() && BuildCompat.isCheckSeven() && BuildCompat.isCheckFourteen()
                && BuildCompat.isCheckSix() && BuildCompat.isCheckFour() && BuildCompat.isCheckFifteen());
        // At the running SDK the runtime mode equals the preview int unchanged.
        assertEquals(Build.VERSION.PREVIEW_SDK_INT, BuildCompat.getRuntimeMode());
        // The real values are saved before any override, so the finally block can restore them
        // even when an assertion fails.
        int sdk = Build.VERSION.SDK_INT;
        int preview = Build.VERSION.PREVIEW_SDK_INT;
        try {
            sdk(23, 1); // M preview of N: N counts, N_MR1 not, the preview int comes back
            assertTrue(BuildCompat.isCheckEleven() && BuildCompat.isCheckThree());
            assertFalse(BuildCompat.isCheckSixteen() || BuildCompat.isCheckFifteen());
            assertEquals(1, BuildCompat.getRuntimeMode());
            sdk(20, 1); // below Lollipop: nothing holds and no preview int
            assertFalse(BuildCompat.isCheckTwelve() || BuildCompat.isCheckEleven());
            assertEquals(0, BuildCompat.getRuntimeMode());
        } finally {
            sdk(sdk, preview);
        }
        // the ROM tests need the hidden strings, so no ROM is recognised
        assertNull(BuildCompat.getCachedRomType());
        // getRomType works out OTHER and stores it, which is why the cached lookup right after
        // returns OTHER where it returned null before.
        assertEquals(BuildCompat.ROMType.OTHER, BuildCompat.getRomType());
        assertEquals(BuildCompat.ROMType.OTHER, BuildCompat.getCachedRomType());
    }

    @Test
    public void actionRunsOffTheMainThreadAndObserversGetItsItemsOnTheMainLooper() throws Exception {
        // Under Robolectric the test thread is the main looper's thread, so comparing against it
        // tells whether onNext arrived on the main looper.
        Thread main = Thread.currentThread();
        List<Object> events = new ArrayList<>();
        // A one-slot array lets the lambda record the worker thread, since a local variable could
        // not be assigned from inside it.
        Thread[] worker = new Thread[1];
        SimpleObserver<String> observer = new SimpleObserver<String>() {
            @Override
            public void onNext(String item) {
                // Anything delivered off the main thread is recorded as a marker string, so the
                // final list comparison would catch it.
                events.add(Thread.currentThread() == main ? item : "off main");
            }

            @Override
            public void onComplete() {
                events.add("done");
            }
        };
        TaskDispatcher.<String>of(emitter -> {
            worker[0] = Thread.currentThread();
            emitter.onNext("page");
        }).addObserver(observer).start();
        // Waits for two events: the item and the completion that follows an action returning
        // without completing itself.
        await(() -> events.size() == 2);
        assertNotSame(main, worker[0]);
        // an action that completes itself gets no second completion, and nothing after it
        TaskDispatcher.<String>of(emitter -> {
            emitter.onComplete();
            emitter.onNext("late");
        }).addObserver(observer).start();
        // Only one more event is expected, the single completion; the late item is dropped, as the
        // final list shows.
        await(() -> events.size() >= 3);

        Throwable[] error = new Throwable[1];
        TaskDispatcher.of(emitter -> {
            // The thrown exception reaches onError with its message intact.
            throw new IllegalStateException("failed");
        }).addObserver(new SimpleObserver<Object>() {
            @Override
            public void onError(Throwable t) {
                error[0] = t;
            }
        }).start();
        await(() -> error[0] != null);
        assertEquals("failed", error[0].getMessage());
        // Exactly three events in order: the first run's item and completion, then the second
        // run's single completion.
        assertEquals(List.of("page", "done", "done"), events);
    }

    @Test
    public void builtShortcutCarriesWhatTheBuilderSet() {
        // The activity is created but never started; the builder only keeps it as a reference.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ShortcutBuilder builder = new ShortcutBuilder(activity);
        BuiltShortcut plain = builder.build();
        // Defaults with no setter called: flags is -1 and enabled is true.
        assertEquals(-1, plain.flags);
        assertTrue(plain.enabled);
        Uri uri = Uri.parse("https://example.com/page");
        // The setters chain on the same builder that made the plain shortcut, so all values here
        // come from these calls.
        BuiltShortcut shortcut = builder.setId("id1").setTitle("Title").setLabels("Long label", "Short")
                .setUri(uri).setAction("open").setFlags(4).setEnabled(false).build();
        // assertSame shows the built shortcut holds the very activity passed to the builder.
        assertSame(activity, shortcut.activity);
        assertEquals("id1", shortcut.id);
        assertEquals("Title", shortcut.title);
        assertEquals("Long label", shortcut.label);
        assertEquals("Short", shortcut.shortLabel);
        assertEquals(uri, shortcut.uri);
        assertEquals("open", shortcut.action);
        assertEquals(4, shortcut.flags);
        assertFalse(shortcut.enabled);
    }
}
