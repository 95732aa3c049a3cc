package com.example.asp_win_7.voicechanger;

/**
 * A callback that takes three values, such as a list row's state, its item and its position.
 */
public interface SingleCallback<A, B, C> {
    void onSingleCallback(A a, B b, C c);
}
