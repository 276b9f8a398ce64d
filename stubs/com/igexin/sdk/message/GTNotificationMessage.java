// Stand-in for the Getui push SDK (com.igexin.sdk): accepts calls, does nothing else.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
