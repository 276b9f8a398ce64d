/*
 * Chooses the SettingsContract implementation for a numeric tool id and keeps it in the public
 * tool field. The constructor maps ids 1 to 8, 101, 102, 104 and 106 to 109 to one class each, and
 * sends every other id to SettingsStubA, so tool is set once construction returns.
 */
package app.finish.recommend;

import app.clean.main.support.AccountDetectionTool;
import app.clean.support.ConfigDefaults;
import app.clean.support.DefaultStringsA;
import app.clean.support.DefaultStringsB;
import app.clean.support.DefaultStringsC;
import app.clean.main.support.OverallVirusKillTool;
import app.clean.support.SettingsContract;
import app.clean.support.SettingsStubA;
import app.clean.support.SettingsStubC;
import app.clean.support.SettingsStubD;
import app.clean.support.SettingsStubE;
import app.clean.support.SettingsStubF;
import app.clean.support.SettingsStubG;
import app.clean.support.StringPoolC;
import app.clean.support.StringPoolD;
import app.clean.support.StringPoolE;
import app.clean.support.StringPoolF;

import app.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ToolSelector {
    /**
     * Written by setTool from the constructor; being public, it can also be assigned directly,
     * which skips the null check in setTool.
     */
    public SettingsContract tool;

    /**
     * Fails fast through the Kotlin intrinsic when s is null, so this path never stores null in
     * the field.
     */
    public final void setTool(SettingsContract s) {
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode(""));
        this.tool = s;
    }

    /**
     * n must be non-null, but the choice depends on sId alone. Ids that ToolStrings.getToolName
     * names but this switch lacks, such as 9, 103 and 105, land in the default branch; for example
     * sId 105 yields a SettingsStubA.
     */
    public ToolSelector(String n, int sId) {
        Intrinsics.checkNotNullParameter(n, StringDecoder.decode(""));
        switch(sId) {
            case 1:
                setTool(new StringPoolE()); //一键清理
                break;
            case 2:
                setTool(new ConfigDefaults()); //加速
                break;
            case 3:
                setTool(new DefaultStringsA()); //杀毒
                break;
            case 4:
                setTool(new SettingsStubF()); //超级省电
                break;
            case 5:
                setTool(new DefaultStringsC()); //微信清理
                break;
            case 6:
                setTool(new StringPoolF()); //降温
                break;
            case 7:
                setTool(new SettingsStubD()); //通知栏
                break;
            case 8:
                setTool(new SettingsStubC()); //网络加速
                break;
            case 101:
                setTool(new AccountDetectionTool()); //账号检测
                break;
            case 102:
                setTool(new SettingsStubE()); //支付检测
                break;
            case 104:
                setTool(new SettingsStubG()); //软件检测
                break;
            case 106:
                setTool(new DefaultStringsB()); //病毒库更新
                break;
            case 107:
                setTool(new OverallVirusKillTool()); //全面杀毒
                break;
            case 108:
                setTool(new StringPoolD()); //摄像头检测
                break;
            case 109:
                setTool(new StringPoolC()); //电池
                break;
            // Catches zero, negative and any other unlisted id.
            default:
                setTool(new SettingsStubA()); //没有工具
                break;
        }
    }
}
