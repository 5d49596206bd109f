/* Stand-in for the chat SDK, which no registry here serves: only the members this project calls. */
package com.m7.imkfsdk;

/** The image loader the host app hands the SDK. */
public interface ImageLoader {
}
