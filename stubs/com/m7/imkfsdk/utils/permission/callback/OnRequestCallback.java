/* Stand-in for the chat SDK, which no registry here serves: only the members this project calls. */
package com.m7.imkfsdk.utils.permission.callback;

public interface OnRequestCallback {
    void requestSuccess();

    void requestFail();
}
