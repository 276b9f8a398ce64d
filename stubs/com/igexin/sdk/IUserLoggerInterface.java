// Stand-in for the Getui push SDK (com.igexin.sdk): accepts calls, does nothing else.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
