// Stand-in for the Aliyun player's IPlayer (native video renderer, not served): the player states
// and the callbacks the app listens to.
package com.aliyun.player;

public interface IPlayer {
    int idle = 0;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }
}
