/* Stand-in for the chat SDK, which no registry here serves: only the members this project calls. */
package com.moor.imkf.requesturl;

public final class RequestUrl {
    /** Which of the SDK's server sets requests go to. */
    public static int requestBasic;

    public static void setRequestBasic(int basic) {
        requestBasic = basic;
    }
}
