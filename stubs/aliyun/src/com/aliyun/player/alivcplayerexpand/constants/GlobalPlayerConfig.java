// Stand-in for the Aliyun player's GlobalPlayerConfig (not served): the play settings the app sets.
package com.aliyun.player.alivcplayerexpand.constants;

public class GlobalPlayerConfig {

    public static class PlayConfig {
        public static boolean mEnableAccurateSeekModule;
    }
}
