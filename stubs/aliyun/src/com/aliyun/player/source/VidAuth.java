// Stand-in for the Aliyun player's VidAuth (not served): a VOD video id with its play auth.
package com.aliyun.player.source;

public class VidAuth {
    private String vid;
    private String playAuth;
    private String region;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
