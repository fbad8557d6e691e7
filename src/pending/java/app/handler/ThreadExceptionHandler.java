package app.handler;

import app.ui.dispatch.ExceptionElement;
import app.ui.dispatch.ExceptionKey;

import android.os.Build;

import app.context.CoroutineContextHolder;
import app.context.ExceptionHandlerBase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.jetbrains.annotations.Nullable;

/**
 * On API levels below 28, passes the exception to the thread's uncaught exception
 * pre-handler, looked up reflectively through {@code Thread.getUncaughtExceptionPreHandler}.
 */
public final class ThreadExceptionHandler extends ExceptionHandlerBase implements ExceptionElement {
    // Holds this until the lookup has run, then the found method or null.
    @Nullable
    private volatile Object _preHandler = this;

    public ThreadExceptionHandler() {
        super(ExceptionKey.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContextHolder context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // From API 28 on, this handler does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Look up the pre-handler method once and cache it.
            final Object cachedVal = _preHandler;
            Method preH;
            if (cachedVal != this) {
                // The cached lookup result: the method, or null if it is unavailable.
                preH = (Method) cachedVal;
            } else {
                // Any failure here, including a missing method, caches null, so the lookup is not
                // repeated.
                try {
                    final Method m = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is used.
                    preH = !Modifier.isPublic(m.getModifiers()) || !Modifier.isStatic(m.getModifiers()) ? null : m;
                } catch (Throwable t) {
                    preH = null;
                }
                // Concurrent first calls may each run the lookup. They store equal results, so
                // this only repeats work.
                _preHandler = preH;
            }
            final Object uncaughtPreHandler;
            // A null receiver works because only a static method is kept. IllegalAccessException
            // or InvocationTargetException from the call reaches the caller.
            uncaughtPreHandler = preH != null ? preH.invoke(null) : null;
            final Thread.UncaughtExceptionHandler preHandler;
            // A null result, or one that is not an UncaughtExceptionHandler, is ignored.
            preHandler = uncaughtPreHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) uncaughtPreHandler : null;
            if (preHandler != null) {
                // Reports the exception against the calling thread.
                preHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
