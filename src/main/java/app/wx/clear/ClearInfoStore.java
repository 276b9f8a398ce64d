/*
 * Two process-wide lists of CleanWxClearInfo held in static fields, created empty at class load
 * and shared by all code that uses them.
 */
package app.wx.clear;

import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;

import java.util.ArrayList;
import java.util.List;

public class ClearInfoStore {

    public static List<CleanWxClearInfo> cachedInfos = new ArrayList<>();

    public static List<CleanWxClearInfo> scannedInfos = new ArrayList<>();

}
