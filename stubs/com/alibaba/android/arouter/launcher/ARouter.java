// Stand-in for ARouter's runtime (com.alibaba:arouter-api 1.5.x). The served library finds its routes by
// scanning the installed APK's dex files, which a JVM run has not got: this one reads the @Route path of each
// activity the app's manifest declares from its class file, starts it with the postcard's extras, and fills
// @Autowired fields through the generated X$$ARouter$$Autowired classes.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTE = "L" + Route.class.getName().replace('.', '/') + ";";
    private static final ARouter INSTANCE = new ARouter();
    private static volatile Application application;
    private static Map<String, String> routes;

    private ARouter() {
    }

    public static synchronized void init(Application app) {
        application = app;
        routes = null;
    }

    public static ARouter getInstance() {
        if (application == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Fills the target's @Autowired fields, class by class up to the framework classes. */
    public void inject(Object thiz) {
        for (Class<?> c = thiz.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            ISyringe syringe;
            try {
                syringe = (ISyringe) Class.forName(c.getName() + "$$ARouter$$Autowired", true, c.getClassLoader())
                        .getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                continue; // this class has no @Autowired fields
            }
            syringe.inject(thiz);
        }
    }

    /** Looks up a provider by type; the app registers no IProvider route, so there is none. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    /** Backs Postcard.navigation(): starts the routed activity, from the application when no context is given. */
    public Object navigation(Context context, Postcard postcard) {
        String destination = routes().get(postcard.getPath());
        if (destination == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            return null;
        }
        final Context current = context == null ? application : context;
        final Intent intent = new Intent().setClassName(current, destination).putExtras(postcard.getExtras());
        if (!(current instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            current.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> current.startActivity(intent));
        }
        return null;
    }

    /** path -> activity class name, from the manifest's activities and their @Route annotations. */
    private static synchronized Map<String, String> routes() {
        if (routes == null) {
            Map<String, String> found = new HashMap<>();
            try {
                ActivityInfo[] activities = application.getPackageManager()
                        .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                    String path = routePath(info.name);
                    if (path != null) {
                        found.put(path, info.name);
                    }
                }
            } catch (PackageManager.NameNotFoundException | IOException e) {
                throw new IllegalStateException("ARouter::Init::routes", e);
            }
            routes = found;
        }
        return routes;
    }

    private static String routePath(String className) throws IOException {
        try (InputStream in = ARouter.class.getClassLoader().getResourceAsStream(className.replace('.', '/') + ".class")) {
            if (in == null) {
                return null;
            }
            final String[] path = new String[1];
            new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    return !ROUTE.equals(descriptor) ? null : new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String name, Object value) {
                            if ("path".equals(name)) {
                                path[0] = (String) value;
                            }
                        }
                    };
                }
            }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            return path[0];
        }
    }
}
