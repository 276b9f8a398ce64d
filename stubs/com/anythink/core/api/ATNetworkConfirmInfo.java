// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.core.api.ATNetworkConfirmInfo; not served here):
// the download-confirm details, only named as a callback parameter type.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
