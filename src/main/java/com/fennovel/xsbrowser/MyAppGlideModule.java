package com.fennovel.xsbrowser;

import android.content.Context;

import androidx.annotation.NonNull;

import g.f.a.c_2;
import g.f.a.i_2;
import g.f.a.p.p.g_2;
import g.f.a.r.a;

import java.io.InputStream;

public class MyAppGlideModule extends a {
    @Override
    public void b(@NonNull Context context, @NonNull c_2 glide, @NonNull i_2 registry) {
        // The base call runs before the registration below; keep that order when adding more.
        super.b(context, glide, registry);
        // glide使用okhttp3的支持
        registry.r(g_2.class, InputStream.class, new g.f.a.o.a.c_2.a(e.a.a.h.e.c_2.c()));
    }
}
