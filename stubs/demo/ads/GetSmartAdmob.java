package demo.ads;

import android.app.Activity;

/**
 * Stand-in for the ad service, which is not rebuilt here: it takes the ad ids, loads and shows no ad,
 * and hands its callback the result false (no ad loaded).
 */
public class GetSmartAdmob {
    public interface SmartListener {
        void onResult(boolean loaded);
    }

    private final SmartListener listener;

    public GetSmartAdmob(Activity activity, String[] adIds, SmartListener listener) {
        this.listener = listener;
    }

    public void execute() {
        listener.onResult(false);
    }
}
