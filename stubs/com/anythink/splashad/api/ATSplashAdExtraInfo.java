// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.splashad.api.ATSplashAdExtraInfo; not served here):
// only named as a callback parameter type.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
