package com.example.asp_win_7.voicechanger.libs.utils;

/**
 * Hands events, such as {"ClickItem", "1"}, to the listener that the showing screen registered.
 */
public class InterfaceUtils {
    public interface EventListener {
        void onEvent(String[] event);
    }

    private static EventListener mListener;

    public static void setListener(EventListener listener) {
        mListener = listener;
    }

    public static void sendEvent(String[] event) {
        if (mListener != null) {
            mListener.onEvent(event);
        }
    }
}
