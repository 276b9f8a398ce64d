/*
 * Loads a switch-info list by reading a JSON string from a multi-process MMKV store and parsing it
 * with Gson. A shared instance lives in the nested holder class.
 */
package app.data.model;

import com.google.gson.Gson;
import com.solroto.clean.ui.main.bean.SwitchInfoList;
import com.tencent.mmkv.MMKV;

import app.core.StringDecoder;

import java.util.HashMap;

public class SwitchInfoStore {
    public String mmkvKey = StringDecoder.decode("");

    public SwitchInfoStore(BottomAdListHolder holder) {
        StringDecoder.decode("");
        new HashMap<>();
    }

    public SwitchInfoList loadSwitchInfo() {
        MMKV mmkv = MMKV.mmkvWithID(StringDecoder.decode(""), MMKV.MULTI_PROCESS_MODE);
        String str = mmkv.decodeString(StringDecoder.decode(""));
        // Gson returns null for a null or empty string, so callers must handle a null result.
        SwitchInfoList data = new Gson().fromJson(str, SwitchInfoList.class);
        return data;
    }

    public static class SwitchInfoStoreHolder {
        public static SwitchInfoStore instance = new SwitchInfoStore(null);
    }
}
