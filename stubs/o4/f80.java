// Stand-in for Google Mobile Ads (its background executor, shortened to o4.f80).
package o4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class f80 {
    public static final Executor b = Executors.newCachedThreadPool();
}
