// Stand-in for TUIKit's FileUtil: makes the folder the chat keeps its files in.
package com.tencent.qcloud.tim.uikit.utils;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;

public class FileUtil {

    public static void initPath() {
        new File(TUIKit.getAppContext().getFilesDir(), "tuikit").mkdirs();
    }
}
