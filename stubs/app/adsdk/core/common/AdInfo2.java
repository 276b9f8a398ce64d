// Stand-in for the app-named mirror of the TopOn ad SDK (app.adsdk.*; not served here): extra info of a loaded ad;
// the stand-in never loads one.
package app.adsdk.core.common;

public class AdInfo2 {
}
