// Stands for the ad SDK's view event listener (hears events on an ad's view, and the end of its show).
package view;

import android.view.View;

public interface ViewEventListener {
    void onViewEvent(View view);

    void onFinished();
}
