/*
 * Supplies a fixed list of three security cards, built in the constructor with the camera, battery
 * and red packet video icons in that order. Each CardItem is a mutable value holder whose equals,
 * hashCode and toString all use its five fields.
 */
package security.home.model;

import com.jinshi.jz.R;

import java.util.ArrayList;

import app.core.StringDecoder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityCardList {

  /**
   * Each new SecurityCardList builds its own list, so changes to one instance's cards do not reach
   * another.
   */
  public ArrayList<SecurityCardList.CardItem> cards;

  static {
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
  }

  public SecurityCardList() {
    ArrayList<SecurityCardList.CardItem> list = CollectionsKt.arrayListOf(new SecurityCardList.CardItem[]{new SecurityCardList.CardItem(R.drawable.icon_security_camera, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")), new SecurityCardList.CardItem(R.drawable.icon_security_battery, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")), new SecurityCardList.CardItem(R.drawable.icon_security_red_packet_video, StringDecoder.decode(""), StringDecoder.decode(""), "", StringDecoder.decode(""))});
    this.cards = list;
  }

  public static final class CardItem {
    public int iconRes;
    public String title;
    public String subtitle;
    public String description;
    public String action;

    public CardItem(int icon, String title, String subtitle, String description, String action) {
      super();
      this.iconRes = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.action = action;
    }

    @Override
    public String toString() {
      // Emits a decoded prefix, then the five fields in declaration order, closed by a
      // parenthesis.
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decode(""));
      builder.append(this.iconRes);
      builder.append("");
      builder.append(this.title);
      builder.append("");
      builder.append(this.subtitle);
      builder.append("");
      builder.append(this.description);
      builder.append("");
      builder.append(this.action);
      builder.append(")");
      return builder.toString();
    }

    @Override
    public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, wrapping on int overflow; for
      // example iconRes 1 with every string hashing to 0 gives 31 to the fourth power, 923521.
      // Unlike equals, it calls hashCode on each string, so a null title, subtitle, description or
      // action throws NullPointerException.
      return (((this.iconRes * 31 + this.title.hashCode()) * 31 + this.subtitle.hashCode()) * 31 + this.description.hashCode()) * 31 + this.action.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      // Identity short-circuits; the instanceof test rejects null and other types.
      if (this == other) {
        return true;
      } else if (!(other instanceof SecurityCardList.CardItem)) {
        return false;
      } else {
        SecurityCardList.CardItem item = (SecurityCardList.CardItem)other;
        // The icon int is compared first, then each string through Intrinsics.areEqual, which
        // counts two nulls as equal.
        if (this.iconRes != item.iconRes) {
          return false;
        } else if (!Intrinsics.areEqual(this.title, item.title)) {
          return false;
        } else if (!Intrinsics.areEqual(this.subtitle, item.subtitle)) {
          return false;
        } else if (!Intrinsics.areEqual(this.description, item.description)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.action, item.action);
        }
      }
    }
  }
}
