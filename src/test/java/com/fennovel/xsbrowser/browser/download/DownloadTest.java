/*
 * Drives the download feature end to end under Robolectric against two local test servers: one
 * serves the files to fetch, the other receives the app's requests and reported events. setUp
 * starts both servers and resets the Retrofit and downloader singletons, so each test gets a new
 * client and a downloader registered with Aria for the current application. tearDown stops the
 * servers and drops the app's singletons. The helpers poll Aria's task state, lay out a
 * RecyclerView at a fixed size so its rows exist, read row titles, and read Aria's listener
 * registry by reflection.
 */
package com.fennovel.xsbrowser.browser.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.base.TestLoopers.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.TaskSchedulers;
import com.fennovel.jmbrowser.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import app.base.TestApp;
import app.download.util.AriaDownloader;
import app.download.util.WebDownloadListener;
import app.network2.RetrofitFactory;
import backend.BackendServer;
import backend.DownloadFileServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class DownloadTest {
    private BackendServer backend;
    private DownloadFileServer files;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        // Reset after the backend has started, so the Retrofit client is built anew for this
        // test's server.
        RetrofitFactory.instance = null;
        files = DownloadFileServer.start();
        // Another test of this run may have made the downloader; it registers with Aria anew for this app.
        AriaDownloader.instance = null;
        app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        // INTERNET is granted at install on a device; Aria checks it before it cancels a task.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Aria checks the free space of the target folder first.
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        files.stop();
        TestApp.forgetSingletons();
    }

    /**
     * Asks Aria for its records of the url through a throwaway receiver object. A url with no
     * record yet, whether null or an empty list, counts as not complete, and only the first
     * matching entity's state is checked.
     */
    private static boolean complete(String url) {
        List<DownloadEntity> tasks = Aria.download(new Object()).getDownloadEntity(url);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).getState() == DownloadEntity.STATE_COMPLETE;
    }

    /**
     * Reads the title of the child view at that position. Only laid-out rows are children, so the
     * list must have gone through shown first.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_download_title)).getText().toString();
    }

    /**
     * Measures and lays out the list at exactly 1080 by 1920, so its rows are bound as child views
     * before they are counted or read.
     */
    private static RecyclerView shown(android.app.Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Downloads a PDF through the web view callback and an APK directly, and checks that each
     * lands in its type folder. It then checks that a repeat request is refused, that the list
     * shows the newest download first, and that deleting a row drops the task but keeps the file.
     * Finally it checks that recreating the screen unregisters the old row holders.
     */
    @Test
    public void downloadsLandByTypeShowNewestFirstAndRowDeleteKeepsFile() throws Exception {
        String pdf = files.url("manual.pdf");
        // The arguments follow the platform's web view download callback: url, user agent, content
        // disposition, mime type and length.
        new WebDownloadListener().onDownloadStart(pdf, "", null, "application/pdf", DownloadFileServer.FILE_SIZE);
        assertEquals("已加入下载列表", ShadowToast.getTextOfLatestToast());
        await(() -> complete(pdf));
        // The download dir is joined directly to the type folder, so the returned path must
        // already end with a separator.
        File doc = new File(AriaDownloader.getInstance().getDownloadDir() + "Doc/manual.pdf");
        assertEquals(DownloadFileServer.FILE_SIZE, doc.length());

        String apk = files.url("app.apk");
        AriaDownloader.getInstance().startDownload(apk, null, "application/vnd.android.package-archive", null);
        // The finished APK goes to the package installer once Aria's completion reaches the main thread.
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent once it is found.
        // getNextStartedActivity consumes each intent it returns, so the intent is stored rather
        // than asked for again.
        await(() -> complete(apk) && (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        Intent install = started[0];
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(AriaDownloader.getInstance().getDownloadDir() + "Apk/app.apk").exists());

        // Requesting the finished PDF again is refused at once with a toast. The test then waits
        // until the backend has recorded a web_download event whose params name manual.pdf.
        AriaDownloader.getInstance().startDownload(pdf, null, "application/pdf", null);
        assertEquals("下载内容已存在", ShadowToast.getTextOfLatestToast());
        await(() -> backend.events.stream().anyMatch(e -> e.get("event").getAsString().equals("web_download")
                && e.getAsJsonObject("params").get("fileName").getAsString().equals("manual.pdf")));

        ActivityController<DownloadActivity> screen = Robolectric.buildActivity(DownloadActivity.class).setup();
        DownloadActivity activity = screen.get();
        // Running pending main-thread work lets the list's data reach the adapter before the list
        // is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = shown(activity, R.id.recycler_downloader);
        // The APK was started second and is shown first, so rows are ordered newest first.
        assertEquals(2, list.getChildCount());
        assertEquals("app.apk", title(list, 0));
        assertEquals("manual.pdf", title(list, 1));

        // A long press opens the delete confirmation, and its positive button confirms it.
        list.getChildAt(1).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the PDF's Aria task is removed, leaving the APK task, while the PDF stays on disk.
        await(() -> Aria.download(this).getTaskList().size() == 1);
        assertEquals(apk, Aria.download(this).getTaskList().get(0).getUrl());
        assertTrue(doc.exists());
        assertEquals(1, shown(activity, R.id.recycler_downloader).getChildCount());

        // A recreated screen shows one list, and the old list's row holders leave Aria's listeners.
        List<String> holders = new ArrayList<>();
        // Each holder is keyed as class name plus hash code, the same form as the keys in Aria's
        // observer map, so the two sets can be compared.
        for (int i = 0; i < list.getChildCount(); i++) {
            Object holder = list.getChildViewHolder(list.getChildAt(i));
            holders.add(holder.getClass().getName() + holder.hashCode());
        }
        assertTrue(ariaListeners().containsAll(holders));
        screen.recreate();
        // Exactly one DownloadFragment after recreation, and none of the old holders may still be
        // registered.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DownloadFragment).count());
        assertTrue(Collections.disjoint(ariaListeners(), holders));
    }

    /** The keys (class name and hash code) of the objects registered for Aria's task callbacks. */
    @SuppressWarnings("unchecked")
    private static Set<String> ariaListeners() throws Exception {
        // mObservers is a private field of TaskSchedulers. Its key set is a view of the map, so
        // each call reads the current registrations.
        Field observers = TaskSchedulers.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        return ((Map<String, ?>) observers.get(TaskSchedulers.getInstance())).keySet();
    }

    /**
     * Files placed by hand in the Doc, Music and Apk folders. Tapping the Doc entry opens the
     * other-files screen, which must list only the two Doc files.
     */
    @Test
    public void otherFilesScreenListsOnlyItsType() throws Exception {
        String dir = AriaDownloader.getInstance().getDownloadDir();
        for (String path : new String[]{"Doc/a.pdf", "Doc/b.txt", "Music/c.mp3", "Apk/d.apk"}) {
            File file = new File(dir + path);
            // mkdirs creates the missing type folder. createNewFile must return true, so a file
            // that already exists fails the test.
            file.getParentFile().mkdirs();
            assertTrue(file.createNewFile());
        }
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        activity.findViewById(R.id.linear_doc).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DownloadOtherActivity.class.getName(), next.getComponent().getClassName());

        // The screen is built from the intent the tap started, so it gets whatever type the tap
        // put into it.
        DownloadOtherActivity other = Robolectric.buildActivity(DownloadOtherActivity.class, next).setup().get();
        RecyclerView list = shown(other, R.id.recycler_downloader_other);
        assertEquals(2, list.getChildCount());
        // The test does not fix the order of the two rows, so each title only has to be one of the
        // two Doc files.
        for (int i = 0; i < 2; i++) {
            assertTrue(title(list, i).equals("a.pdf") || title(list, i).equals("b.txt"));
        }
    }
}
