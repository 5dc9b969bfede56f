package app.monetization;

import java.util.List;

/**
 * Ignores every update, so purchases reported to a client built with it are not acknowledged here.
 */
public final class NoOpPurchaseListener implements p2.j_2 {
    @Override
    public void a(p2.f_2 billingResult, List purchases) {
    }
}
