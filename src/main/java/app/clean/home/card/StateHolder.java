/*
 * Maps a card type string to the SettingsContract object it uses; the object is chosen once in the
 * constructor and stored in state. The constructor dispatches on the string's hash code and then
 * confirms with equals. Recognised types get a dedicated implementation, and three recognised
 * types share StringPoolE. Any unrecognised type, including a hash collision that fails equals,
 * ends with SettingsStubA. Six of the hash constants also appear in CardSelector.next, so changing
 * one switch may need a matching change in the other.
 */
package app.clean.home.card;

import app.clean.support.ConfigDefaults;
import app.clean.support.SettingsContract;
import app.clean.support.DefaultStringsA;
import app.clean.support.DefaultStringsC;
import app.clean.support.SettingsStubA;
import app.clean.support.SettingsStubB;
import app.clean.support.SettingsStubC;
import app.clean.support.SettingsStubD;
import app.clean.support.SettingsStubF;
import app.clean.support.SettingsStubH;
import app.clean.support.StringPoolE;
import app.clean.support.StringPoolF;

import app.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class StateHolder {
    public SettingsContract state;
    public String type;

    /**
     * type must be non-null; the Kotlin check throws before the field is set and before any state
     * is chosen.
     */
    public StateHolder(String type) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        this.type = type;
        // The labelled block gives two exits: break fallback jumps past the block to the
        // SettingsStubA assignment, while a plain break leaves only the switch and reaches the
        // StringPoolE assignment.
        fallback: {
            switch (type.hashCode()) {
                case 632259885:
                    if (!type.equals(StringDecoder.decode(""))) {
                        break fallback;
                    }
                    setState(new ConfigDefaults());
                    return;
                case 632470095:
                    if (!type.equals(StringDecoder.decode(""))) {
                        break fallback;
                    }
                    // This plain break, like the ones for the other two shared cases, drops to the
                    // StringPoolE assignment after the switch.
                    break;
                case 649829381:
                    if (!type.equals(StringDecoder.decode(""))) {
                        break fallback;
                    }
                    setState(new SettingsStubD());
                    return;
                case 750000005:
                    if (!type.equals(StringDecoder.decode(""))) {
                        break fallback;
                    }
                    setState(new DefaultStringsC());
                    return;
                case 756347410:
                    if (!type.equals(StringDecoder.decode(""))) {
                        break fallback;
                    }
                    setState(new SettingsStubB());
                    return;
                case 759604629:
                    if (!type.equals(StringDecoder.decode(""))) {
                        break fallback;
                    }
                    break;
                case 776247307:
                    if (!type.equals(StringDecoder.decode(""))) {
                        break fallback;
                    }
                    setState(new StringPoolF());
                    return;
                case 789894959:
                    if (!type.equals(StringDecoder.decode(""))) {
                        break fallback;
                    }
                    setState(new SettingsStubH());
                    return;
                case 925545320:
                    if (!type.equals(StringDecoder.decode(""))) {
                        break fallback;
                    }
                    setState(new DefaultStringsA());
                    return;
                case 957912745:
                    if (!type.equals(StringDecoder.decode(""))) {
                        break fallback;
                    }
                    break;
                case 1002880106:
                    if (!type.equals(StringDecoder.decode(""))) {
                        break fallback;
                    }
                    setState(new SettingsStubC());
                    return;
                case 1103699817:
                    if (!type.equals(StringDecoder.decode(""))) {
                        break fallback;
                    }
                    setState(new SettingsStubF());
                    return;
                default:
                    break fallback;
            }
            setState(new StringPoolE());
            return;
        }
        // types that match no case get the fallback state
        setState(new SettingsStubA());
    }

    /**
     * Requires a non-null state and replaces the current one; the constructor calls it exactly
     * once on every path before returning.
     */
    public final void setState(SettingsContract state) {
        Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
        this.state = state;
    }
}
