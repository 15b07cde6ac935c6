/*
 * Checks that Glide, built for the test application, offers the OkHttp URL loader first for a
 * GlideUrl. That loader is how image requests go out through OkHttp.
 */
package app.common.base.image;

import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.base.TestApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ImageLoaderTest {

    @Test
    public void glideLoadsUrlsThroughTheAppModulesOkHttpLoader() {
        List<ModelLoader<GlideUrl, ?>> loaders = Glide.get(RuntimeEnvironment.getApplication())
                .getRegistry().getModelLoaders(new GlideUrl("http://127.0.0.1/a.png"));
        // Only index 0 is checked, since Glide tries the registered model loaders in order.
        assertTrue(loaders.get(0) instanceof OkHttpUrlLoader);
    }
}
