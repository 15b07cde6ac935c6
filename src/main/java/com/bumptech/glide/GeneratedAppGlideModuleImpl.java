/*
 * Wires Glide to the app's MyAppGlideModule: every call Glide makes on the generated module is
 * handed to one wrapped instance, so options, registered components and the manifest setting all
 * come from MyAppGlideModule. Glide looks this class up by its fixed name in this package, which
 * also lets it override the package-private getExcludedModuleClasses.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fennovel.xsbrowser.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's AppGlideModule (the build runs no
 * annotation processing): Glide finds the module through this class.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule appGlideModule = new MyAppGlideModule();

    /**
     * Glide creates this class by reflection through a constructor taking a Context, so this
     * signature must stay even though the context goes unused.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no library module is left out.
        return Collections.emptySet();
    }
}
