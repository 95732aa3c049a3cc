package com.example.asp_win_7.voicechanger.voice;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls CallBack.execute() on the main thread at once and then every interval ms until stop().
 */
public class EasyTimer {
    public interface CallBack {
        void execute();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick;

    public EasyTimer(final int interval, final CallBack callBack) {
        tick = new Runnable() {
            @Override
            public void run() {
                callBack.execute();
                handler.postDelayed(this, interval);
            }
        };
        handler.post(tick);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
