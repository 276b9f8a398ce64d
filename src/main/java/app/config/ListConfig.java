/*
 * Holds two static string lists, a whitelist and a blacklist, filled once in the static
 * initializer from decoded strings when the class first loads. Callers read the whitelist through
 * a read-only view, while the blacklist has no getter and is read through its public field.
 */
package app.config;

import app.core.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListConfig {
  /**
   * The field is public and the list is mutable, so code that uses the field directly can still
   * change contents that getWhiteList exposes as read-only.
   */
  public static final List<String> whiteList;
  public static final List<String> blackList;

  /**
   * Returns a read-only view backed by the live list: it reflects later changes to the list, but
   * add or remove through the view throws UnsupportedOperationException.
   */
  public static List<String> getWhiteList() {
    return Collections.unmodifiableList(whiteList);
  }

  static {
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    whiteList = new ArrayList<>();
    blackList = new ArrayList<>();
    // Nine whitelist entries, kept in this insertion order by ArrayList.
    whiteList.add(StringDecoder.decode(""));
    whiteList.add(StringDecoder.decode(""));
    whiteList.add(StringDecoder.decode(""));
    whiteList.add(StringDecoder.decode(""));
    whiteList.add(StringDecoder.decode(""));
    whiteList.add(StringDecoder.decode(""));
    whiteList.add(StringDecoder.decode(""));
    whiteList.add(StringDecoder.decode(""));
    whiteList.add(StringDecoder.decode(""));

    // Seven blacklist entries, kept in this insertion order.
    blackList.add(StringDecoder.decode(""));
    blackList.add(StringDecoder.decode(""));
    blackList.add(StringDecoder.decode(""));
    blackList.add(StringDecoder.decode(""));
    blackList.add(StringDecoder.decode(""));
    blackList.add(StringDecoder.decode(""));
    blackList.add(StringDecoder.decode(""));
  }
}
