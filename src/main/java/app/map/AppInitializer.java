/*
 * Serves several unrelated callbacks from one object, with kind choosing the variant: a loader
 * factory in D0, a background start in b, and helpers that read package data, build a component
 * graph and check instant-app status through context. The full constructor takes kind and context
 * as given. The single-argument one sets kind 8 and keeps the application context, and the
 * no-argument one sets kind 5 and leaves context null, so every member that uses context needs one
 * of the first two constructors.
 */
package app.map;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import app.task2.AsyncTaskRunner;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppInitializer implements i8.s_2, i8.f_2, u5.h_2 {

    public Context context;
    public final int kind;

    public AppInitializer(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    public AppInitializer(Context context) {
        this.kind = 8;
        this.context = context.getApplicationContext();
    }

    public AppInitializer() {
        this.kind = 5;
    }

    /**
     * Kinds 2 and 4 give i8.b_2, kind 3 gives i8.n_2 with 0, and every other kind, 5 and 8
     * included, gives i8.n_2 with 2; kind 4 first asks x2Var for its
     * Integer-to-AssetFileDescriptor entry.
     */
    @Override
    public final i8.r_2 D0(i8.x_2 x2Var){
        switch (kind) {
            case 2: return new i8.b_2(context, this);
            case 3: return new i8.n_2(context, 0);
            case 4: return new i8.b_2(context, x2Var.a(Integer.class, AssetFileDescriptor.class));
            default: return new i8.n_2(context, 2);
        }
    }

    @Override
    public final Class a(){
        return Drawable.class;
    }

    /**
     * Core size 0, maximum 1 and core timeout allowed mean at most one worker thread, which ends
     * after 15 idle seconds; extra work waits in the unbounded deque. The runner receives the
     * executor as well as done.
     */
    @Override
    public final void b(h0.d_2 done) {
        u5.a_2 factory = new u5.a_2("EmojiCompatInitializer");
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), factory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new AsyncTaskRunner(this, done, executor, 1));
    }

    /**
     * Any Throwable, including the checked name-not-found exception, leaves unchanged through
     * rethrow, so callers need no catch.
     */
    public final PackageInfo getPackageInfo2(int flags, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final void f(Object value){
        Drawable drawable = (Drawable)value;
    }

    /**
     * Throws when context is null. Fields are filled in order from a to f because each later one
     * is built from earlier ones: c from b, e from d and b, and f from a, b, c and e.
     */
    public final ia.j_2 buildComponent() {
        if (this.context == null)
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        ia.j_2 component = new ia.j_2();
        component.a = ka.a_2.a(ia.m_2.a);
        component.b = new ja.d_2(this.context, 1);
        component.c = ka.a_2.a(new ja.f_2(component.b, new ja.d_2(component.b, 0), 0));
        component.d = new pa.e_2(component.b, 1);
        component.e = ka.a_2.a(new ja.f_2(component.d, ka.a_2.a(new pa.e_2(component.b, 0)), 1));
        // one instance shared by all three parts below
        ia.r_2 uploader = new ia.r_2(component.b, component.e, new ia.n_2(1), 1);
        component.f = ka.a_2.a(
            new ia.r_2(
                new na.b_2(
                    component.a,
                    component.c,
                    uploader,
                    component.e,
                    component.e
                ),
                new oa.f_2(
                    component.b,
                    component.c,
                    component.e,
                    uploader,
                    component.a,
                    component.e,
                    component.e
                ),
                new oa.g_2(
                    component.a,
                    component.e,
                    uploader,
                    component.e
                ),
                0
            )
        );

        return component;
    }

    /**
     * Same-process callers go to ob.a_2.p; otherwise the calling uid is resolved to a package
     * name, and a uid with no name gives false.
     */
    public final boolean isInstantApp2() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return ob.a_2.p(context);
        } else {
            String name = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (name != null)
                return context.getPackageManager().isInstantApp(name);
            return false;
        }
    }

    @Override
    public final Object g(int resId, Resources.Theme theme, Resources resources) {
        return e9.i_2.m(context, context, resId, theme);
    }

    public final ApplicationInfo getAppInfo(int flags, String packageName) throws PackageManager.NameNotFoundException{
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * The unchecked cast to T is erased, so a checked Throwable is thrown without a throws clause;
     * the RuntimeException return type only lets callers write throw rethrow(t), and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
