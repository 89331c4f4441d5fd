// Stand-in for the Aliyun player's Theme (not served): the player skin colours the app picks.
package com.aliyun.player.alivcplayerexpand.theme;

public enum Theme {
    Blue
}
